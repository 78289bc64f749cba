package cn.misatix.data.http.core.event.other;

/**
 * 次数已增加
 */
public class AddUserAppNumEvent {
}

package cn.misatix.data.http.core.event;

/**
 * 首次文件引导
 */
public class FirstFileGuide {
}

package cn.misatix.data.http.core.event.adevent;

/**
 * 个性化推荐开关变化
 */
public class PersonalityRecommendAdUpdataEvent {
}

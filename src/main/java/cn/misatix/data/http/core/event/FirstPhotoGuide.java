package cn.misatix.data.http.core.event;

/**
 * 首次照片引导
 */
public class FirstPhotoGuide {
}

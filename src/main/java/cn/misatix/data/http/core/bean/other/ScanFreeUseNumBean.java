package cn.misatix.data.http.core.bean.other;

/**
 * 扫描免费次数
 */
public class ScanFreeUseNumBean {
}

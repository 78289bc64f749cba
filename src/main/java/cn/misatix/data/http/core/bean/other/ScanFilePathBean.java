package cn.misatix.data.http.core.bean.other;

/**
 * 扫描与清理的目录配置
 */
public class ScanFilePathBean {
}

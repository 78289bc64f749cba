/*
 * Text-recognition reply: one WordsResultBean per recognised line, in list order; words_result
 * stays null when an error body has no such field.
 */
package cn.misatix.data.http.core.bean.baidu.ocr;

import java.util.List;
import cn.misatix.data.http.core.bean.baidu.BaiduBaseBean;

/**
 * 通用文字识别结果
 */
public class GeneralScanBean extends BaiduBaseBean {

    private List<WordsResultBean> words_result;

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }


    public static class WordsResultBean {
        private String words;

        public String getWords() {
            return words;
        }
    }

}

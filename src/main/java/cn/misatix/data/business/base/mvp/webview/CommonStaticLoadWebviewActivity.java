package cn.misatix.data.business.base.mvp.webview;

import com.misatix.inlandlib.ui.CommonWebviewActivity;

/**
 * The web page screen for the fixed documents (privacy policy, user agreement, help): the same
 * page with the link and title given by setParms.
 */
public class CommonStaticLoadWebviewActivity extends CommonWebviewActivity {
}

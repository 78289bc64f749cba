/*
 * Feedback screen that collects the feedback text and an optional contact and sends them through
 * the presenter's feedBackAdd. It closes when the presenter reports success through
 * onFeedBackSuccess. inject creates the presenter, and initEventAndData looks up both input fields
 * before their click handlers can read them.
 */
package cn.misatix.app.general.module.mvp.feedback;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.recover.business.ad.mvp.successedpage.SuccessedPageContract;
import cn.misatix.recover.business.ad.mvp.successedpage.SuccessedPagePresenter;

import app.file.StatusBarUtils;

import listener.ClickListener;

/**
 * 意见反馈：反馈内容与联系方式交给 feedBackAdd，提交成功后关闭
 */
public class FeedBackActivity extends BaseActivity<SuccessedPagePresenter> implements SuccessedPageContract.SuccessedPageView {

    public EditText etContent;
    public EditText etContact;

    @Override
    public int getLayoutId() {
        return R.layout.acty_feedback;
    }

    @Override
    public void inject() {
        // The null check keeps an existing presenter instead of replacing it.
        if (mPresenter == null) {
            mPresenter = new SuccessedPagePresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText("意见反馈");
    }

    @Override
    public void initEventAndData() {
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The content is trimmed, so input made only of spaces counts as empty and is
                // refused with a toast. The contact is trimmed as well, but it may be empty.
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入反馈内容");
                    return;
                }
                // The keyboard is hidden before the request is sent, so it does not cover the
                // screen while the submit is pending.
                hideSoftInput(etContent);
                mPresenter.feedBackAdd(content, etContact.getText().toString().trim());
            }
        });
    }

    @Override
    public void onFeedBackSuccess() {
        // Closing happens only on this callback, so the typed text stays on screen until the
        // presenter reports success.
        finish();
    }
}

package cn.misatix.app.general.module.mvp.feedback;

/**
 * The feedback page as the main screen's customer-service entry opens it.
 */
public class ServiceFeedBackActivity extends FeedBackActivity {
}

package wechat;

/**
 * An interceptor the Application may hand to WeChatAppHolder.init (BaseApplication.getInterceptors);
 * the holder keeps the ones it is given.
 */
public interface AdLoader {
}

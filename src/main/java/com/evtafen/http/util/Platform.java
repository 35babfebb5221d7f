/*
 * Picks, once at class load, where execute runs callbacks. On Android it posts them through a
 * Handler to the main Looper; elsewhere it gives them to a cached thread pool. get logs the chosen
 * class and returns the single shared instance.
 */
package com.evtafen.http.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Platform {

    private static final Platform PLATFORM = findPlatform();

    public static Platform get() {
        OkHttpLogger.logError(PLATFORM.getClass().toString());
        return PLATFORM;
    }

    /***
     * 判断是否在 android 环境
     * @return Platform
     */
    private static Platform findPlatform() {

        try {
            // A missing class throws ClassNotFoundException, which is ignored so the plain
            // Platform is used.
            Class.forName("android.os.Build");
            // Only a nonzero SDK_INT picks AndroidPlatform; zero falls through to the plain
            // Platform.
            if (Build.VERSION.SDK_INT != 0) {
                return new AndroidPlatform();
            }
        } catch (ClassNotFoundException e) {
            //ignored
        }
        return new Platform();
    }

    /**
     * 把runnable 添加进 callbackExecutor 执行
     *
     * @param runnable runnable
     */
    public void execute(Runnable runnable) {
        defaultCallbackExecutor().execute(runnable);
    }

    /**
     * 默认的callbackExecutor 是 newCachedThreadPool(),自定义你的Excutor
     *
     * @return Executor
     */
    public Executor defaultCallbackExecutor() {
        // A new pool is built on each call, and execute calls this once per runnable.
        return Executors.newCachedThreadPool();
    }

    /**
     * android 版
     */
    static class AndroidPlatform extends Platform {

        @Override
        public Executor defaultCallbackExecutor() {
            return new MainThreadExecutor();
        }

        /**
         * 一般使用在 Android
         */
        static class MainThreadExecutor implements Executor {
            /**
             * Bound to the main Looper, so runnables run on the main thread in the order posted.
             */
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable) {
                handler.post(runnable);
            }
        }
    }

}

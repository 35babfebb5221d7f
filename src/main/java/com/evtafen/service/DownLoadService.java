/*
 * Downloads an APK from the URL in the starting intent, shows its progress in a notification and
 * then opens the system installer on the saved file. onStartCommand resolves the URL against the
 * base_url resource, builds the shared notification manager and builder, and starts a thread that
 * calls downloadApk. The callbacks of the enqueued request then update the notification through
 * those same fields. progressStep keeps the last 5% step shown, so the notification changes only
 * when the step rises. Finishing launches installApk, which stops the service; an error shows a
 * toast and stops it too.
 */
package com.evtafen.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.evtafen.R;
import com.evtafen.http.HttpClient;
import com.evtafen.util.Logger;
import com.evtafen.util.ToastUtils;
import com.evtafen.util.http.callback.FileCallback;

import java.io.File;

import okhttp3.Call;

/**
 * 负责下载逻辑
 */

public class DownLoadService extends Service {

    /**
     * Resolved URL of the current download; replaced on every start command.
     */
    private String downloadUrl = "";

    /**
     * Last progress step shown, in units of 5% (1 to 19 while downloading). It only rises and is
     * never reset, so repeated or smaller progress reports do not post the notification again.
     */
    private int progressStep;

    /**
     * Both are created in onStartCommand before the download thread starts, and the download
     * callbacks read them afterwards.
     */
    private NotificationManager notificationManager;
    private Notification.Builder notificationBuilder;

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        Logger.log("DownLoadService","onstartcommand");
        Logger.log("DownLoadService","flag = " + flag + "," + "startId = " + startId);
        // The intent must carry a download_url extra, because startsWith is called on the value
        // directly.
        downloadUrl = intent.getStringExtra("download_url");
        // A value starting with http (which includes https) is used as is; any other value is
        // treated as relative, e.g. "apk/app.apk" becomes base_url followed by "apk/app.apk".
        if (!downloadUrl.startsWith("http")){
            downloadUrl = getString(R.string.base_url) + downloadUrl;
        }
        Logger.log("DownLoadService",downloadUrl);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // One builder is reused for every update, so the title, icons and ongoing flag set here
        // carry through to each notify call.
        notificationBuilder = new Notification.Builder(this);
        notificationBuilder.setSmallIcon(R.mipmap.logo);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.logo));
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setPriority(Notification.PRIORITY_MAX);
        // Ongoing and not auto-cancel, so the progress notification can't be swiped away during
        // the download.
        notificationBuilder.setOngoing(true);
        notificationBuilder.setContentTitle("软件更新");
        // downloadApk runs on a new thread so onStartCommand returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadApk(downloadUrl);
            }
        }).start();
        // Restarted with its intent, so a killed download starts again with its url.
        return START_REDELIVER_INTENT;
    }

    /**
     * Saves the response body as 1.apk at the root of external storage. Completion is handled in
     * onProgress when the step reaches 20, not in onSuccess.
     */
    private void downloadApk(String url) {
        HttpClient.newRequestBuilder().url(url)
                .buildCall()
                .enqueue(new FileCallback(Environment.getExternalStorageDirectory().getAbsolutePath(), "1.apk") {
                    @Override
                    public void onProgress(float progress, long total, int id) {
                        // progress is a fraction from 0 to 1: 0.37 gives (int)37 / 5 = 7, shown as
                        // 35%; 1.0 gives 100 / 5 = 20, the finished case.
                        int step = (int)(progress * 100) / 5;
                        // Only steps 1 to 19 above the last one shown post an update, which limits
                        // updates to at most one per 5%.
                        if (progressStep < step && step < 20){
                            progressStep = step;
                            Logger.log("DownLoadService","" + progressStep * 5);
                                    notificationBuilder.setProgress(100, progressStep * 5, false);
                                    notificationBuilder.setContentText("当前下载进度: " + progressStep * 5 + "%");
                                    notificationManager.notify(0,notificationBuilder.build());
                        } else if (step == 20){
                            notificationBuilder.setProgress(100, 100, false);
                            notificationBuilder.setContentText("下载完毕，点击安装");
                            File file = new File(Environment.getExternalStorageDirectory(), "1.apk");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            if (Build.VERSION.SDK_INT >= 24){ // android 7.0以上文件共享
                                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri contentUri = FileProvider.getUriForFile(DownLoadService.this,"com.evtafen.fileProvider", file);
                                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                            } else { // android 7.0以下，老版本文件共享
                                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            // FLAG_ONE_SHOT lets this intent be sent once; FLAG_IMMUTABLE stops
                            // the receiver from altering it.
                            PendingIntent pendingIntent = PendingIntent.getActivity(DownLoadService.this,0,intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                            notificationBuilder.setContentIntent(pendingIntent);
                            Notification notification = notificationBuilder.build();
                            // Assigning flags replaces the ongoing flag set by the builder, so the
                            // finished notification can be dismissed and is removed when tapped.
                            // It uses the same id 0 as the progress updates, so it replaces them.
                            notification.flags = Notification.FLAG_AUTO_CANCEL;
                            notificationManager.notify(0,notification);
                            installApk();
                        }
                    }

                    @Override
                    public void onSuccess(File response, int id) {

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any failure shows a toast and ends the service.
                        ToastUtils.showShortToast(DownLoadService.this,"下载出错咯~");
                        stopSelf();
                    }
                });
    }

    /**
     * Opens the package installer on the downloaded file, then stops the service.
     */
    private void installApk() {
        File file = new File(Environment.getExternalStorageDirectory(), "1.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24){ // android 7.0以上文件共享
            // NEW_TASK is needed to start an activity from a Service context; the read grant lets
            // the installer open the content Uri.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(this,"com.evtafen.fileProvider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else { // android 7.0以下，老版本文件共享
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(intent);
        stopSelf();
    }
}

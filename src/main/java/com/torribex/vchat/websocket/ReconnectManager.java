/*
 * Retries a WebSocketClient connection on one background thread. reconnect starts a single looping
 * task that posts an empty message to the client's Handler every reconnectInterval milliseconds.
 * The loop stops when the client reports state 2, has no handler or message, or the manager is
 * released. The reconnecting flag keeps a second loop from starting while one runs.
 */
package com.torribex.vchat.websocket;

import android.os.Handler;

import com.torribex.common.utils.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReconnectManager {
    // 重连间隔
    private int reconnectInterval = 10000;
    // 是否正在重联
    private volatile boolean reconnecting;
    // 是否已停止
    private volatile boolean stopped;
    // 固定长度的线程池
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    // websocketClient
    private WebSocketClient client;

    ReconnectManager(WebSocketClient client){
        this.client = client;
        this.reconnecting = false;
        this.stopped = false;
    }

    /**
     * 释放资源
     */
    void release(){
        // Set the flag.
        this.stopped = true;
        // Shutdown the thread pool.
        if (this.executor != null) {
            // shutdownNow interrupts the running retry task; with the stopped flag and the cleared
            // client, the loop exits at its next check.
            this.executor.shutdownNow();
        }

        this.client =null;
    }

    /**
     * 开启重新连接并发送消息
     */
    synchronized void reconnect(){
        // A second call while a loop is running only logs; the flag is cleared when that loop
        // ends.
        if (this.reconnecting){
            LogUtils.logError("正在重连，请勿重复调用。");
            return;
        }
        this.startReconnect();

    }

    /**
     * 发起重新连接的操作
     */
    private synchronized void startReconnect(){
        if (this.reconnecting){
            return;
        }
        // Set before the task is queued, so a call that arrives before the task starts still sees
        // a loop in progress.
        this.reconnecting = true;
        synchronized (this.executor){
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    reconnecting = true;
                    while (!stopped){
                        // Read into a local once per pass because release may null the field from
                        // another thread.
                        final WebSocketClient client = ReconnectManager.this.client;
                        if (client == null){
                            break;
                        }
                        Handler handler = client.getHandler();
                        WebSocketMessage chatMessage = client.getMessage();
                        // Stop when nothing is left to reconnect or the state is 2; loop again while it is 1
                        if (handler == null  || chatMessage == null ||
                                client.getState() == 2){
                            break;
                        }
                        if(client.getState() == 1){
                            continue;
                        }
                        // Posts message 0 to the client's handler, then waits reconnectInterval
                        // (10000 ms by default) before checking again.
                        handler.sendEmptyMessage(0);
                        // Sleep.
                        try{
                            Thread.sleep(reconnectInterval);
                        }catch (InterruptedException ex){
                            LogUtils.logError("retry()InterruptedException"+ ex);
                            if (stopped){
                                break;
                            }
                            // When not stopped, restores the interrupt status and the loop carries
                            // on.
                            Thread.currentThread().interrupt();
                        }

                    }
                    // Reached on each break out of the loop, so a later reconnect can start a new
                    // one.
                    reconnecting = false;
                }
            });
        }
    }
}

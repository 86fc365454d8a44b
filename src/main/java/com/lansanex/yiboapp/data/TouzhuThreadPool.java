/*
 * Supplies one lazily created, process-wide executor with a single worker thread. Tasks run one at
 * a time, in the order they are submitted.
 */
package com.lansanex.yiboapp.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 计算注单、清理选号等投注区的后台任务，按提交的顺序在一个线程里执行
 */
public class TouzhuThreadPool {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built pool to other
     * threads.
     */
    private static volatile TouzhuThreadPool instance;
    private final ExecutorService executor;

    private TouzhuThreadPool() {
        // One core thread, one maximum thread and an unbounded queue. Tasks are never rejected for
        // capacity and never run at the same time.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, "touzhu");
            // A daemon thread does not keep the JVM alive when only it remains.
            t.setDaemon(true);
            return t;
        });
    }

    public static TouzhuThreadPool getInstance() {
        if (instance == null) {
            synchronized (TouzhuThreadPool.class) {
                if (instance == null) {
                    instance = new TouzhuThreadPool();
                }
            }
        }
        return instance;
    }

    public void addTask(Runnable task) {
        // A null task is dropped quietly instead of making execute throw.
        if (task != null) {
            executor.execute(task);
        }
    }
}

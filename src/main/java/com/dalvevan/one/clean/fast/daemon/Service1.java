package com.dalvevan.one.clean.fast.daemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started at launch and kept running (sticky); nothing binds to it.
 */
public class Service1 extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

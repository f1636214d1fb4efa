// Replacement for ARouter (com.alibaba:arouter-api is served, but it finds its routes by scanning the
// installed APK's dex files, which the JVM host, Robolectric, has not got). It does the same work
// from the classes themselves: routes are the @Route paths of the activities the manifest declares
// (read through the PackageManager), navigation starts the matching activity with the postcard's
// extras, and inject fills @Autowired fields from the activity's intent extras. As with ARouter,
// getInstance() throws until init() has been called. Only the members the app calls.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application sApplication;
    private Map<String, Class<?>> mRoutes;

    private ARouter() {
    }

    public static void init(Application application) {
        sApplication = application;
        synchronized (INSTANCE) {
            INSTANCE.mRoutes = null;
        }
    }

    public static ARouter getInstance() {
        if (sApplication == null) throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Sets each @Autowired field of an activity whose extra (the field's name, or the given name) is present. */
    public void inject(Object target) {
        if (!(target instanceof Activity)) return;
        Bundle extras = ((Activity) target).getIntent().getExtras();
        if (extras == null) return;
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired == null) continue;
                String key = autowired.name().isEmpty() ? field.getName() : autowired.name();
                if (!extras.containsKey(key)) continue;
                try {
                    field.setAccessible(true);
                    field.set(target, extras.get(key));
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Log.w(TAG, "Cannot inject " + key + " into " + type.getName(), e);
                }
            }
        }
    }

    /** Called by Postcard.navigation(). */
    public Object navigation(Postcard postcard) {
        Class<?> activity = routes().get(postcard.getPath());
        if (activity == null) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        Context context = sApplication;
        Intent intent = new Intent(context, activity).putExtras(postcard.getExtras())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }

    private synchronized Map<String, Class<?>> routes() {
        if (mRoutes != null) return mRoutes;
        Map<String, Class<?>> routes = new HashMap<>();
        try {
            ActivityInfo[] activities = sApplication.getPackageManager()
                    .getPackageInfo(sApplication.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                try {
                    Class<?> type = Class.forName(info.name, false, ARouter.class.getClassLoader());
                    Route route = type.getAnnotation(Route.class);
                    if (route != null) routes.put(route.path(), type);
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "Declared activity not loadable: " + info.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "Cannot read the declared activities", e);
        }
        mRoutes = routes;
        return routes;
    }
}

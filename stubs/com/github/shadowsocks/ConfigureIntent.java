// Stand-in for the VPN library's notification intent builder (not served here): opens the given activity.
package com.github.shadowsocks;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ConfigureIntent implements Function1<Context, PendingIntent> {
    private final KClass<?> activity;

    public ConfigureIntent(KClass<?> activity) {
        this.activity = activity;
    }

    @Override
    public PendingIntent invoke(Context context) {
        Intent intent = new Intent(context, JvmClassMappingKt.getJavaClass(activity))
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }
}

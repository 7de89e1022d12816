// Stand-in for the MSA OAID device-id SDK (closed, not served): only what this app calls.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

/** The OAID is a random UUID made on first use and kept in the app's SharedPreferences. */
public final class MdidSdkHelper {
    private static final String PREFS = "mdid_stand_in", KEY_OAID = "oaid";

    private MdidSdkHelper() {}

    /** Returns 0 (success) and reports the id synchronously. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        String oaid = oaid(context);
        IdSupplier supplier = () -> oaid;
        if (listener != null) listener.OnSupport(true, supplier);
        return 0;
    }

    private static synchronized String oaid(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_OAID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY_OAID, id).commit();
        }
        return id;
    }
}

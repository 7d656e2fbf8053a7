package com.amazon.device.iap.internal.c;

import com.amazon.device.iap.internal.util.d;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Thread-safe registry of request ids. Ids rejected by {@code d.a} are neither added nor removed.
 */
public class RequestIdRegistry {
    private final Set<String> ids;

    /**
     * Shared instance; the public constructor still allows separate registries, which never see
     * each other's ids.
     */
    private static final RequestIdRegistry INSTANCE = new RequestIdRegistry();

    public RequestIdRegistry() {
        ids = new ConcurrentSkipListSet<String>();
    }

    public static RequestIdRegistry getInstance() {
        return INSTANCE;
    }

    public void add(String id) {
        if(!d.a(id)) {
            ids.add(id);
        }
    }

    public boolean remove(String id) {
        if(!d.a(id)) {
            return ids.remove(id);
        }

        // Rejected ids report false, the same as ids never registered.
        return false;
    }
}

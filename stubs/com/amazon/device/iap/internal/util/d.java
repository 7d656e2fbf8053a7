// Stand-in for the purchasing service's internal id check: only the member RequestIdRegistry calls.
package com.amazon.device.iap.internal.util;

public class d {

    /** True for an id to refuse: null or empty. */
    public static boolean a(String id) {
        return id == null || id.isEmpty();
    }
}

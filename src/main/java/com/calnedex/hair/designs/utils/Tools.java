/*
 * Static helper that picks the explore grid's column count from the screen orientation.
 */
package com.calnedex.hair.designs.utils;

import android.content.Context;
import android.content.res.Configuration;

public class Tools {

    /**
     * The grid's column count: 2 in portrait, 3 in landscape.
     */
    public static int getGridExplorerCount(Context context) {
        // Portrait and an undefined orientation both fall through to 2.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 3;
        }
        return 2;
    }
}

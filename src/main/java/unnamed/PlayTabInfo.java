/*
 * Bundles one tab's tag, fragment class and arguments; the constructor leaves the fragment field
 * null.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class PlayTabInfo {

    final String tag;
    final Class<?> clss;
    final Bundle args;
    Fragment fragment;

    PlayTabInfo(String tag, Class<?> clss, Bundle args) {

        this.tag = tag;
        this.clss = clss;
        this.args = args;

    }

}

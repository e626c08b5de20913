/*
 * Handles "no" on the character delete alert by dismissing only that alert, leaving the character
 * edit dialog open and the record untouched.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelCharacterDeleteListener implements DialogInterface.OnClickListener {

    final CharacterDeleteClickListener deleteListener;

    CancelCharacterDeleteListener(CharacterDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

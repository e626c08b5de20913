/*
 * On "yes", deletes the character's info and statistics records and then the character record,
 * reloads the parent character list, and closes both the alert and the character edit dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmCharacterDeleteListener implements DialogInterface.OnClickListener {

    final CharacterDeleteClickListener deleteListener;

    ConfirmCharacterDeleteListener(CharacterDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deleteListener.fragment.character.getCharacterInfo().delete();
        deleteListener.fragment.character.getCharacterStatistics().delete();
        deleteListener.fragment.character.delete();

        // The parent must be a CharacterListFragment, or the cast throws.
        CharacterListFragment f = ((CharacterListFragment) deleteListener.fragment.getParentFragment());
        f.reloadCharacters();

        dialog.dismiss();

        deleteListener.fragment.getDialog().dismiss();
    }
}

/*
 * Validates and saves the level dialog. Level and next-level experience must be non-empty, and
 * current experience must stay below the next threshold. On success it writes all three into the
 * shared RangeSettings, stores it in CharacterInfo, persists it with update, refreshes the
 * ProfileFragment and closes. Otherwise the failing fields are marked and the dialog stays open.
 */
package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class SaveLevelListener implements View.OnClickListener {
    final LevelEditDialog fragment;
    private final RangeSettings progress;

    SaveLevelListener(LevelEditDialog dialog, RangeSettings range) {
        fragment = dialog;
        progress = range;
    }

    @Override
    public final void onClick(View view) {
        boolean validated = true;
        int level = 0;
        int now = 0;
        int max = 0;

        String levelValueString = fragment.levelField.getText().toString().trim();
        String nowExpString = fragment.nowExpField.getText().toString().trim();
        String nextExpString = fragment.nextExpField.getText().toString().trim();

        if (levelValueString.equals("")) {
            validated = false;
            fragment.levelField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        } else {
            level = Numbers.parseModifier(levelValueString);
        }

        if (nextExpString.equals("")) {
            validated = false;
            fragment.nextExpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        } else {
            max = Numbers.parseModifier(nextExpString);
        }

        // The current value is parsed only once both other checks pass; for example, now 1200
        // against next 1000 fails and marks the next field. If either earlier check failed, the
        // current field is marked too, whatever it holds.
        if (validated) {
            now = Numbers.parseModifier(nowExpString);
            if (now >= max) {
                validated = false;
                fragment.nextExpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
            }
        } else {
            fragment.nowExpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
        }

        if (validated) {
            progress.level = level;
            progress.experience = now;
            progress.nextLevelExperience = max;

            fragment.characterInfo.setCharacterLevel(progress);
            fragment.characterInfo.update();

            ((ProfileFragment)fragment.getParentFragment()).updateViews();

            fragment.getDialog().dismiss();
        }
    }
}

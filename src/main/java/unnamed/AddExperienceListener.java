package unnamed;

import android.view.View;

import com.prinotix.pathfindercharactersheet.R;

final class AddExperienceListener implements View.OnClickListener {
    final LevelEditDialog fragment;
    private final RangeSettings progress;

    AddExperienceListener(LevelEditDialog dialog, RangeSettings progress) {
        fragment = dialog;
        this.progress = progress;
    }

    @Override
    public final void onClick(View view) {
        String valueString = fragment.addExpField.getText().toString().trim();

        // Empty input is ignored.
        if (!valueString.equals("")) {
            int valueInt = Numbers.parseModifier(valueString);
            progress.experience = progress.experience + valueInt;
            fragment.nowExpField.setText(String.valueOf(progress.experience));
            fragment.addExpField.setText("");

            // Reaching the threshold raises the level by one only, however far past it. For
            // example, 900 plus 200 against 1000 gives 1100 and one level. The next-exp field is
            // then marked and focused so a new threshold can be entered. The computed threshold lies
            // twice the last gap beyond the reached one, so 0 to 1000 gives 3000.
            if (progress.experience >= progress.nextLevelExperience) {
                int gap = progress.nextLevelExperience - progress.levelStartExperience;
                progress.levelStartExperience = progress.nextLevelExperience;
                progress.nextLevelExperience = (gap <= 0 ? progress.nextLevelExperience : progress.nextLevelExperience + (gap << 1));
                progress.level = progress.level + 1;
                fragment.levelUpNotice.setVisibility(View.VISIBLE);
                fragment.nextExpField.setBackgroundResource(R.drawable.table_cell_edittext_wrong);
                fragment.nextExpField.requestFocus();
                fragment.levelField.setText(String.valueOf(progress.level));
            }
        }
    }
}

package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A listener for focus change events within the fields.
 * If one of the number fields is cleared in edited input,
 * this will reset the field's data to the current saved
 * data to preserve the text display style. This should
 * only be attached to number fields.
 *
 */
final class SkillFocusLostListener implements View.OnFocusChangeListener {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /**
     * Create a listener for the given fragment.
     *
     * @param fragment The fragment.
     */
    SkillFocusLostListener(SkillEditDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText)v;

        // This acts only when focus leaves the field and the text is blank or a lone "-", the two
        // states SkillNumberWatcher does not parse. The field is reset to the last parsed value.
        // For example, with ranks at 3, clearing the field and leaving it shows 3 again.
        if(!hasFocus && (editText.getText().toString().trim().equals("") || editText.getText().toString().trim().equals("-"))) {
            final int vId = v.getId();

            // Fields with any other id are left as they are.
            switch(vId) {
            case R.id.skill_ranks:
                editText.setText(String.valueOf(fragment.skill.getSkillRanks()));
                fragment.refreshTotals();
                break;
            case R.id.skill_misc_mod:
                editText.setText(String.valueOf(fragment.skill.getSkillMiscMod()));
                fragment.refreshTotals();
                break;
            }
        }
    }
}

package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

/**
 * A text content listener for the number fields of the
 * dialog. Examples are ranks and other miscellaneous
 * modifiers. For the fields that are available, their
 * values will be updated as the user types in input.
 * This way, a user knows immediately what their skill
 * modifier is.
 *
 */
final class SkillNumberWatcher implements TextWatcher {

    /** The dialog fragment that this listener should be attached to. */
    final SkillEditDialogFragment fragment;

    /** The text field that this listener is watching. */
    private EditText editor;

    /**
     * Create a new listener with a given fragment to attach the
     * listener too and the field to watch.
     *
     * @param fragment  The fragment that this listener view to.
     * @param editor    The text edit field that is being watched.
     */
    public SkillNumberWatcher(SkillEditDialogFragment fragment, EditText editor) {
        this.fragment = fragment;
        this.editor = editor;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        String sNum = s.toString().trim();

        // Blank text is not parsed, so the skill keeps its previous value until the field changes
        // again or loses focus.
        if(sNum.equals(""))
            return;

        // The switch uses the watched field's id because both number fields share this class.
        switch(editor.getId()) {
        // Skill ranks
        case R.id.skill_ranks:
            // A lone "-" is the start of a negative number and is not parsed yet. Typing "-2"
            // stores nothing at "-" and then -2.
            if(sNum.equals("-") && sNum.length() == 1)
                return;

            // Every parseable edit updates the skill at once, so the total follows each keystroke.
            fragment.skill.setSkillRanks(Numbers.parseModifier(sNum));
            fragment.refreshTotals();
            break;
        // Skill miscellaneous modifier
        case R.id.skill_misc_mod:
            if(sNum.equals("-") && sNum.length() == 1)
                return;

            fragment.skill.setSkillMiscMod(Numbers.parseModifier(sNum));
            fragment.refreshTotals();
            break;
        }
    }
}

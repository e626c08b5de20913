/*
 * Keeps the dialog's working ability values in step with typing. After each edit it parses the
 * field's text into the matching int field of AbilityScoresDialog and redraws all six modifiers.
 * The watched input's id picks the target field, so one class serves all six inputs. An empty
 * field maps to the stored score instead of a parsed value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class AbilityTextWatcher implements TextWatcher {
    /**
     * Dialog whose working ints this watcher writes and whose stored scores it reads.
     */
    final AbilityScoresDialog owner;
    /**
     * The input this watcher is attached to; its id, not the Editable, decides which ability is
     * updated.
     */
    private EditText input;

    public AbilityTextWatcher(AbilityScoresDialog abilityScoresDialog, EditText score) {
        this.owner = abilityScoresDialog;
        this.input = score;
    }

    /**
     * Only the final text matters, so this and onTextChanged do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable edit) {
        switch (this.input.getId()) {
            case R.id.ability_score_str:
                // An exactly empty string falls back to the stored score, e.g. stored 14 and
                // cleared text gives strValue 14, so the modifier shows the saved value while the
                // field is blank. The text is not trimmed here, so whitespace goes to
                // parseModifier.
                int i = !edit.toString().equals("") ? Numbers.parseModifier(edit.toString()) : this.owner.strScore.score;
                this.owner.strValue = i;
                this.owner.updateModifiers();
                break;
            case R.id.ability_score_dex:
                i = !edit.toString().equals("") ? Numbers.parseModifier(edit.toString()) : this.owner.dexScore.score;
                this.owner.dexValue = i;
                this.owner.updateModifiers();
                break;
            case R.id.ability_score_con:
                i = !edit.toString().equals("") ? Numbers.parseModifier(edit.toString()) : this.owner.conScore.score;
                this.owner.conValue = i;
                this.owner.updateModifiers();
                break;
            case R.id.ability_score_int:
                i = !edit.toString().equals("") ? Numbers.parseModifier(edit.toString()) : this.owner.intScore.score;
                this.owner.intValue = i;
                this.owner.updateModifiers();
                break;
            case R.id.ability_score_wis:
                i = !edit.toString().equals("") ? Numbers.parseModifier(edit.toString()) : this.owner.wisScore.score;
                this.owner.wisValue = i;
                this.owner.updateModifiers();
                break;
            case R.id.ability_score_cha:
                i = !edit.toString().equals("") ? Numbers.parseModifier(edit.toString()) : this.owner.chaScore.score;
                this.owner.chaValue = i;
                this.owner.updateModifiers();
                break;
            default:
                break;
        }
    }
}

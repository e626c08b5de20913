/*
 * Refills an ability score field when it loses focus while blank or whitespace-only, using the
 * score held in the dialog's AbilityScore object for that field, and then recomputes all six
 * modifier labels. The view id tells the fields apart, so one class serves all six inputs. A field
 * with any other id is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.prinotix.pathfindercharactersheet.R;

final class AbilityFocusListener implements View.OnFocusChangeListener {
    /**
     * Dialog whose stored scores this listener reads and whose modifier labels it refreshes.
     */
    final AbilityScoresDialog owner;

    AbilityFocusListener(AbilityScoresDialog abilityScoresDialog) {
        this.owner = abilityScoresDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EditText score = (EditText) v;
        // Restore the stored score when a field is left empty
        if (!hasFocus && score.getText().toString().trim().equals("")) {
            switch (score.getId()) {
                case R.id.ability_score_str:
                    // Setting the text also fires the field's AbilityTextWatcher, which now sees
                    // non-empty text and parses it back into strValue before the labels are
                    // redrawn.
                    score.setText(String.valueOf(this.owner.strScore.score));
                    this.owner.updateModifiers();
                    break;
                case R.id.ability_score_dex:
                    score.setText(String.valueOf(this.owner.dexScore.score));
                    this.owner.updateModifiers();
                    break;
                case R.id.ability_score_con:
                    score.setText(String.valueOf(this.owner.conScore.score));
                    this.owner.updateModifiers();
                    break;
                case R.id.ability_score_int:
                    score.setText(String.valueOf(this.owner.intScore.score));
                    this.owner.updateModifiers();
                    break;
                case R.id.ability_score_wis:
                    score.setText(String.valueOf(this.owner.wisScore.score));
                    this.owner.updateModifiers();
                    break;
                case R.id.ability_score_cha:
                    score.setText(String.valueOf(this.owner.chaScore.score));
                    this.owner.updateModifiers();
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Edits the six ability scores of the character held by the parent CharacterStatisticsFragment.
 * onCreateView binds the views through initView and copies each stored AbilityScore.score into a
 * working int field and into its input. It then attaches a text watcher and a focus listener to
 * each input. The watchers keep the working ints in step with typing and call updateModifiers,
 * while the AbilityScore objects are only written when SaveAbilitiesListener copies the working
 * values back; cancel just dismisses. The listeners reach the working ints and score references
 * through package-private fields, so onCreateView must set these before any listener can fire.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class AbilityScoresDialog extends BaseDialogFragment {
    /**
     * Statistics of the parent sheet; save writes the scores back into it and calls update().
     */
    CharacterStatistics abilities;
    private TextView chaModView;
    private EditText chaInput;
    private TextView conModView;
    private EditText conInput;
    private TextView dexModView;
    private EditText dexInput;
    private TextView strModView;
    private EditText strInput;
    private TextView wisModView;
    private EditText wisInput;
    private TextView intModView;
    private EditText intInput;
    /**
     * Working values behind the modifier labels; typing changes them, and save copies them into
     * the AbilityScore fields below.
     */
    int chaValue;
    int conValue;
    int dexValue;
    int strValue;
    int wisValue;
    int intValue;
    /**
     * Scores as stored on the sheet: the fallback when a field is empty, and the target on save.
     */
    AbilityScore chaScore;
    AbilityScore conScore;
    AbilityScore dexScore;
    AbilityScore strScore;
    AbilityScore wisScore;
    AbilityScore intScore;

    /**
     * Takes no arguments; all data comes from the parent fragment in onCreateView.
     */
    public static AbilityScoresDialog newInstance() {
        AbilityScoresDialog diag = new AbilityScoresDialog();
        diag.setArguments(null);
        return diag;
    }

    private View.OnFocusChangeListener createFocusListener() {
        return new AbilityFocusListener(this);
    }

    @Override
    protected final void bindViews(View rootView) {
        // Called from initView; each id must exist in the ability layout, since findViewById
        // returns null otherwise and the later setText calls would throw.
        this.strInput = rootView.findViewById(R.id.ability_score_str);
        this.dexInput = rootView.findViewById(R.id.ability_score_dex);
        this.conInput = rootView.findViewById(R.id.ability_score_con);
        this.intInput = rootView.findViewById(R.id.ability_score_int);
        this.wisInput = rootView.findViewById(R.id.ability_score_wis);
        this.chaInput = rootView.findViewById(R.id.ability_score_cha);
        this.strModView = rootView.findViewById(R.id.ability_modifier_str);
        this.dexModView = rootView.findViewById(R.id.ability_modifier_dex);
        this.conModView = rootView.findViewById(R.id.ability_modifier_con);
        this.intModView = rootView.findViewById(R.id.ability_modifier_int);
        this.wisModView = rootView.findViewById(R.id.ability_modifier_wis);
        this.chaModView = rootView.findViewById(R.id.ability_modifier_cha);
    }

    /**
     * Reads the working ints rather than the stored scores, so the labels show unsaved edits.
     * Every call rewrites all six labels, even if only one score changed.
     */
    public final void updateModifiers() {
        strModView.setText(Numbers.formatModifier(AbilityScore.abilityModifier(strValue)));
        dexModView.setText(Numbers.formatModifier(AbilityScore.abilityModifier(dexValue)));
        conModView.setText(Numbers.formatModifier(AbilityScore.abilityModifier(conValue)));
        intModView.setText(Numbers.formatModifier(AbilityScore.abilityModifier(intValue)));
        wisModView.setText(Numbers.formatModifier(AbilityScore.abilityModifier(wisValue)));
        chaModView.setText(Numbers.formatModifier(AbilityScore.abilityModifier(chaValue)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Inflated without a parent view, so no container applies the layout's root params.
        View rootView = inflater.inflate(R.layout.fragment_dialog_edit_statistics_ability, null);
        // initView must run first, because it binds the inputs and the header views that the calls
        // below use.
        initView(rootView);
        setTitle(getString(R.string.character_abilities_edit));
        // The parent fragment must be a CharacterStatisticsFragment, or this cast fails.
        this.abilities = ((CharacterStatisticsFragment) getParentFragment()).getSheetData().getCharacterStatistics();
        this.strScore = this.abilities.getStrength();
        this.dexScore = this.abilities.getDexterity();
        this.conScore = this.abilities.getConstitution();
        this.intScore = this.abilities.getIntelligence();
        this.wisScore = this.abilities.getWisdom();
        this.chaScore = this.abilities.getCharisma();
        // The working values are seeded here because the watchers are attached only after the
        // setText calls below and will not fill them.
        this.strValue = this.strScore.score;
        this.dexValue = this.dexScore.score;
        this.conValue = this.conScore.score;
        this.intValue = this.intScore.score;
        this.wisValue = this.wisScore.score;
        this.chaValue = this.chaScore.score;
        this.strInput.setText(String.valueOf(this.strScore.score));
        this.dexInput.setText(String.valueOf(this.dexScore.score));
        this.conInput.setText(String.valueOf(this.conScore.score));
        this.intInput.setText(String.valueOf(this.intScore.score));
        this.wisInput.setText(String.valueOf(this.wisScore.score));
        this.chaInput.setText(String.valueOf(this.chaScore.score));
        // Filled once by hand, because no watcher has fired yet.
        updateModifiers();
        // Watchers are added after the initial setText calls, so filling the fields does not
        // trigger them.
        this.strInput.addTextChangedListener(new AbilityTextWatcher(this, this.strInput));
        this.dexInput.addTextChangedListener(new AbilityTextWatcher(this, this.dexInput));
        this.conInput.addTextChangedListener(new AbilityTextWatcher(this, this.conInput));
        this.intInput.addTextChangedListener(new AbilityTextWatcher(this, this.intInput));
        this.wisInput.addTextChangedListener(new AbilityTextWatcher(this, this.wisInput));
        this.chaInput.addTextChangedListener(new AbilityTextWatcher(this, this.chaInput));
        this.strInput.setOnFocusChangeListener(createFocusListener());
        this.dexInput.setOnFocusChangeListener(createFocusListener());
        this.conInput.setOnFocusChangeListener(createFocusListener());
        this.intInput.setOnFocusChangeListener(createFocusListener());
        this.wisInput.setOnFocusChangeListener(createFocusListener());
        this.chaInput.setOnFocusChangeListener(createFocusListener());
        // The header buttons appear only through these setters; delete keeps its layout
        // visibility.
        setCancelListener(new DismissAbilitiesListener(this));
        setSaveListener(new SaveAbilitiesListener(this));
        return rootView;
    }
}

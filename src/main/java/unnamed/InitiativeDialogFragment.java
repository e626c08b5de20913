/*
 * Dialog for editing initiative, in which only the miscellaneous modifier is editable and the
 * dexterity modifier is shown read-only. onCreateView takes the initiative record from the parent
 * CharacterStatisticsFragment's statistics and fills the views. It then attaches
 * InitiativeTextWatcher, which parses each edit into initiative.miscModifier and calls
 * refreshTotal, and InitiativeFocusListener, which refills a blank field. InitiativeSaveListener
 * passes the record back to the statistics.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class InitiativeDialogFragment extends BaseDialogFragment {

    public static InitiativeDialogFragment newInstance() {
        InitiativeDialogFragment dialog = new InitiativeDialogFragment();
        dialog.setArguments(null);
        return dialog;
    }

    /**
     * getTotal gives the displayed total.
     */
    TwoValueRecord initiative;
    CharacterStatistics statistics;

    private TextView totalView;
    private TextView dexModView;
    private EditText miscModInput;

    @Override
    protected final void bindViews(View view) {
        totalView = view.findViewById(R.id.initiative_total);
        dexModView = view.findViewById(R.id.initiative_dex_modifier);
        miscModInput = view.findViewById(R.id.initiative_misc_mod);
    }

    public final void refreshTotal() {
        // Sign formatting of the total is left to Numbers.formatModifier rather than built inline.
        totalView.setText(Numbers.formatModifier(initiative.getTotal()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_edit_statistics_initiative, null);
        initView(v);

        setTitle(getString(R.string.character_initiative_edit));
        statistics = ((CharacterStatisticsFragment) getParentFragment()).getCharacter().getCharacterStatistics();
        initiative = statistics.getInitiative();

        dexModView.setText(String.valueOf(initiative.dexterityModifier));
        miscModInput.setText(String.valueOf(initiative.miscModifier));

        // Listeners are attached after the text is set, so filling the field does not run the
        // watcher; the total is drawn explicitly just after.
        miscModInput.addTextChangedListener(new InitiativeTextWatcher(this, miscModInput));
        miscModInput.setOnFocusChangeListener(new InitiativeFocusListener(this));

        refreshTotal();

        setCancelListener(new InitiativeCancelListener(this));
        setSaveListener(new InitiativeSaveListener(this));

        return v;
    }
}

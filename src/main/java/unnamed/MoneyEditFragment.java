/*
 * Dialog for editing a character's coins in four denominations: copper, gold, silver and platinum.
 * When it opens, it takes the character info from the parent InventoryFragment, reads its money
 * into a CounterBank, and shows the four counts in the cp, gp, sp and pp fields. Each denomination
 * also has an input field and an add button handled by a StatAddListener. The save listener
 * validates the fields, writes them into the same CounterBank and stores it through the character
 * info.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

public final class MoneyEditFragment extends BaseDialogFragment {
    /**
     * Shared with the save listener, which calls setMoney and update on this same object.
     */
    CharacterInfo characterInfo;
    /**
     * The money object read from characterInfo. fillAmounts shows it, and the save listener
     * assigns its four fields.
     */
    CounterBank amounts;
    TextView notificationView;
    EditText cpField;
    EditText gpField;
    EditText spField;
    EditText ppField;
    /**
     * The amounts typed here are kept apart from the totals fields above.
     */
    EditText cpInput;
    EditText gpInput;
    EditText spInput;
    EditText ppInput;
    private ImageView addCpButton;
    private ImageView addGpButton;
    private ImageView addSpButton;
    private ImageView addPpButton;

    public static MoneyEditFragment newInstance(Bundle bundle) {
        MoneyEditFragment fragment = new MoneyEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Each call returns a new listener holding this fragment. It is given no button or
     * denomination, so the clicked view it receives is the only way it can tell the buttons apart.
     */
    private View.OnClickListener createAddButtonListener() {
        return new StatAddListener(this);
    }

    /**
     * The fields show copper, gold, silver and platinum in cp, gp, sp, pp order, and save writes
     * them back in the same order.
     */
    public final void fillAmounts() {
        cpField.setText(String.valueOf(amounts.copper));
        gpField.setText(String.valueOf(amounts.gold));
        spField.setText(String.valueOf(amounts.silver));
        ppField.setText(String.valueOf(amounts.platinum));
    }

    /**
     * Finds the views inside the dialog's inflated root view.
     *
     * @param view view being passed to
     */
    @Override
    protected final void bindViews(View view) {
        notificationView = view.findViewById(R.id.notification_money);
        cpField = view.findViewById(R.id.money_cp);
        gpField = view.findViewById(R.id.money_gp);
        spField = view.findViewById(R.id.money_sp);
        ppField = view.findViewById(R.id.money_pp);
        cpInput = view.findViewById(R.id.add_cp_value);
        gpInput = view.findViewById(R.id.add_gp_value);
        spInput = view.findViewById(R.id.add_sp_value);
        ppInput = view.findViewById(R.id.add_pp_value);
        addCpButton = view.findViewById(R.id.add_cp);
        addGpButton = view.findViewById(R.id.add_gp);
        addSpButton = view.findViewById(R.id.add_sp);
        addPpButton = view.findViewById(R.id.add_pp);
        // The add buttons get their listeners as soon as the views are bound, before onCreateView
        // goes on.
        addCpButton.setOnClickListener(createAddButtonListener());
        addGpButton.setOnClickListener(createAddButtonListener());
        addSpButton.setOnClickListener(createAddButtonListener());
        addPpButton.setOnClickListener(createAddButtonListener());
    }

    /**
     * Inflates the money dialog and shows the character's current coins.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_edit_money, null);
        initView(view);

        setTitle(getString(R.string.character_money_edit));

        // The parent must be an InventoryFragment, or the cast throws ClassCastException.
        characterInfo = ((InventoryFragment) getParentFragment()).getSheetData().getCharacterInfo();
        amounts = characterInfo.getMoney();

        // Runs only after the views are bound and amounts is set, since it reads both.
        fillAmounts();

        setCancelListener(new MoneyCancelClickListener(this));
        // No delete listener is set: coins can only be changed and saved, not removed.
        setSaveListener(new MoneySaveClickListener(this));

        return view;
    }
}

/*
 * Shows the character's gear list with its total weight and four coin counts, and opens dialogs to
 * add or edit gear and to edit money. onCreateView reads the character from parentHost and fills
 * every view. refreshMoney and refreshItems reread the character later but write to views and the
 * adapter created in onCreateView, so they must not run before it. The weight label is always read
 * from the adapter after its items are set.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public final class InventoryFragment extends ChildFragment {

    private CounterBank money;
    private GearListAdapter adapter;
    private ArrayList<CharacterGear> items;
    private ListView list;
    private TextView emptyView;
    private ImageView addButton;
    private String title;
    private TextView weightTotal;
    private TextView cpView;
    private TextView gpView;
    private TextView spView;
    private TextView ppView;
    private ImageView editMoneyButton;
    private CharacterRecord character;

    public InventoryFragment() {

        super();
        title = "Inventory";

    }

    @Override
    public final String getTitle() {
        return title;
    }

    /**
     * Fetches the money object from the character info again rather than reusing the cached one,
     * then writes copper, gold, silver and platinum to their views as plain numbers.
     */
    public final void refreshMoney() {

        money = character.getCharacterInfo().getMoney();
        cpView.setText(String.valueOf(money.copper));
        gpView.setText(String.valueOf(money.gold));
        spView.setText(String.valueOf(money.silver));
        ppView.setText(String.valueOf(money.platinum));

    }

    public final void refreshItems() {

        // A new copy of the gear collection, so gear added or edited since the last load is shown.
        items = new ArrayList<CharacterGear>(character.getCharacterGears());
        adapter.setItems(items);
        // Read after setItems, in the same order as onCreateView, so the label matches the list.
        weightTotal.setText(String.valueOf(adapter.getTotalWeight()));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_character_play_gear, container, false);

        // parentHost comes from ChildFragment. Every later read of the character goes through the
        // reference cached here.
        character = parentHost.character;
        items = new ArrayList<CharacterGear>(character.getCharacterGears());
        money = character.getCharacterInfo().getMoney();

        emptyView = view.findViewById(android.R.id.empty);
        list = view.findViewById(android.R.id.list);
        addButton = view.findViewById(R.id.new_item);
        weightTotal = view.findViewById(R.id.weight_total);
        cpView = view.findViewById(R.id.money_cp);
        gpView = view.findViewById(R.id.money_gp);
        spView = view.findViewById(R.id.money_sp);
        ppView = view.findViewById(R.id.money_pp);

        // The same four writes as refreshMoney, done inline for the first load.
        cpView.setText(String.valueOf(money.copper));
        gpView.setText(String.valueOf(money.gold));
        spView.setText(String.valueOf(money.silver));
        ppView.setText(String.valueOf(money.platinum));
        editMoneyButton = view.findViewById(R.id.edit_money);

        adapter = new GearListAdapter(getActivity());
        list.setEmptyView(emptyView);
        list.setAdapter(adapter);
        adapter.setItems(items);
        weightTotal.setText(String.valueOf(adapter.getTotalWeight()));

        // Each listener keeps this fragment, so its dialog opens in this fragment's child fragment
        // manager.
        list.setOnItemLongClickListener(new GearLongClickListener(this));
        addButton.setOnClickListener(new GearNewClickListener(this));
        editMoneyButton.setOnClickListener(new MoneyEditClickListener(this));

        return view;

    }

}

/*
 * Shows the character's attacks in an expandable list backed by WeaponAdapter, as one of the two
 * tabs inside EquipmentFragment. onCreate takes the controller from the parent EquipmentFragment.
 * onCreateView then reads the character from it, copies the attacks into a new list and wires the
 * long-press edit and add listeners. refresh reloads the attacks from the character and needs
 * onCreateView to have run first.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

public class WeaponsFragment extends BaseFragment {

    private WeaponAdapter adapter;
    private CharacterRecord character;
    private CharacterPlayFragment controller;
    private ArrayList<CharacterAttack> items;
    private ExpandableListView list;
    private TextView emptyView;
    private ImageView addButton;
    private String title;

    public WeaponsFragment() {

        super();
        title = "Weapons";

    }

    public final void refresh() {

        // A new copy, so attacks added or edited since the last load reach the adapter.
        items = new ArrayList<CharacterAttack>(character.getCharacterAttacks());
        adapter.setItems(items);

    }

    public final CharacterRecord getCharacter() {

        return character;

    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The parent must be an EquipmentFragment, or this cast throws ClassCastException.
        controller = ((EquipmentFragment) getParentFragment()).getParentHost();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        DebugLog.log(this, "onCreateView()");
        View view = inflater.inflate(R.layout.fragment_character_play_equipment_weapons, container, false);

        // This needs controller from onCreate; the character cached here is what refresh and
        // getCharacter use afterwards.
        character = controller.character;
        items = new ArrayList<CharacterAttack>(character.getCharacterAttacks());

        emptyView = view.findViewById(android.R.id.empty);
        // This list is looked up by R.id.expand_list rather than android.R.id.list, unlike the
        // armor tab.
        list = view.findViewById(R.id.expand_list);
        list.setEmptyView(emptyView);

        // The adapter is given this fragment as well as the activity.
        adapter = new WeaponAdapter(getActivity(), this);
        addButton = view.findViewById(R.id.new_item);
        adapter.setItems(items);
        list.setAdapter(adapter);

        list.setOnItemLongClickListener(new WeaponLongClickListener(this));
        addButton.setOnClickListener(new WeaponNewClickListener(this));

        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows the current character's AC items in an expandable list inside the equipment tabs, and
 * opens create or edit dialogs from it. onCreate takes the controller from the parent
 * EquipmentFragment. onCreateView must run after that, because it reads the character from the
 * controller; refresh in turn needs the character and adapter that onCreateView sets. Each load
 * copies the character's AC items into a new list before giving it to the adapter.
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

/**
 * The armor tab of the equipment fragment. Refreshing it also refreshes the skills page, if that page exists.
 */
public class ArmorFragment extends BaseFragment {

    private ArmorAdapter adapter;
    private CharacterRecord character;
    private CharacterPlayFragment controller;
    private ArrayList<CharacterAcItem> items;
    private ExpandableListView list;
    private TextView emptyView;
    private ImageView addButton;
    private String title;

    public ArmorFragment() {

        super();
        title = "Armor";

    }

    /**
     * The tag follows the view pager format 'android:switcher:' + pager id + ':' + position, here
     * position 3. The lookup is null when that page has not been created, and then only this list
     * is reloaded. Any fragment found under that tag is cast to CharacterSheetFragment.
     */
    public final void refresh() {

        // the skills page is looked up by its view pager tag
        if(getParentFragment().getFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":3") != null)
            ((CharacterSheetFragment) getParentFragment().getFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":3")).refresh();

        // A new list is built from the character's collection, so items added or removed since the
        // last load reach the adapter.
        items = new ArrayList<CharacterAcItem>(character.getCharacterAcItems());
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
        View view = inflater.inflate(R.layout.fragment_character_play_equipment_armor, container, false);

        // This needs controller from onCreate, so it would fail if the view were created without
        // onCreate running first.
        character = controller.character;
        items = new ArrayList<CharacterAcItem>(character.getCharacterAcItems());

        emptyView = view.findViewById(android.R.id.empty);
        list = view.findViewById(android.R.id.list);
        // The empty view is shown in place of the list while the adapter reports no groups.
        list.setEmptyView(emptyView);

        adapter = new ArmorAdapter(getActivity());
        addButton = view.findViewById(R.id.new_item);

        adapter.setItems(items);
        list.setAdapter(adapter);

        // Both listeners keep this fragment so their dialogs open in its child fragment manager.
        list.setOnItemLongClickListener(new ArmorItemLongClickListener(this));
        addButton.setOnClickListener(new ArmorNewClickListener(this));

        return view;

    }

}

package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinotix.pathfindercharactersheet.R;

import java.util.ArrayList;

//just adapter for list of parts in dialog
//this just allow modify them
public final class EditActionAdapter extends BaseAdapter {

    Context context; //sometimes we will need it
	ActionDialogFragment host; //link to the host
	
	private LayoutInflater inflater; //as we need some default inflater
	/**
	 * Package-visible, and getItems returns this same list, so outside edits change the rows
	 * without a refresh call.
	 */
	ArrayList<DiceRoll> items; //instantiate to empty list
	
	public EditActionAdapter(Context context, ActionDialogFragment host){
		this.context = context;
		items = new ArrayList<>();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.host = host; //link to host
	}
	
	//we need a list of items that we are showing
	public final ArrayList<DiceRoll> getItems() {
		return items;
	}

    //a simple sub-method. Allows to add next item
	public final void addItem(DiceRoll action){
		// Appends at the end, so the new part gets the next row number.
		items.add(action);
		notifyDataSetChanged();
	}

    //a simple sub-method. Allows to set a specific item to corresponding position
    public final void setItem(DiceRoll action, int index){
		// index must be in 0..size-1 or ArrayList throws IndexOutOfBoundsException. The part at
		// that index is replaced, not shifted.
		items.set(index, action);
		notifyDataSetChanged();
	}

    //a simple sub-method. Allows to set everything to items
	public final void setItems(ArrayList<DiceRoll> actions){
		// Keeps the caller's list itself. It must not be null, since getCount reads its size.
		items = actions;
		notifyDataSetChanged();
	}

    //standard method
	@Override
	public int getCount() {
		return items.size();
	}

    //standard method
    @Override
	public Object getItem(int position) {
		return items.get(position);
	}

    //standard method
    @Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell parts apart.
		return 0;
	}

    //standard method
    @Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		//a new view is inflated for every row
		View result = inflater.inflate(R.layout.fragment_dialog_edit_action_adapter_item, null);

		//all the visible elements of view
		TextView numberView  = result.findViewById(R.id.number);
		// convertView is never reused, so no row carries views or listeners over from another
		// position.
		TextView numberOfDicesView  = result.findViewById(R.id.number_of_dices);
		TextView diceTypeView = result.findViewById(R.id.dice_type);
		TextView miscView    = result.findViewById(R.id.misc_value);
		ImageView deleteView = result.findViewById(R.id.part_action_delete);

        // Rows are numbered from 1, so the part at position 0 shows "1".
        DiceRoll curItem = items.get(position); //current part at this position

		//define all working fields for our element
		numberView.setText(String.valueOf(position+1));
		numberOfDicesView.setText(String.valueOf(curItem.count));
		diceTypeView.setText(Die.formatSides(curItem.diceSides));
		miscView.setText(Numbers.orDash(String.valueOf(curItem.modifier)));
		// The listener keeps the position from bind time, so rows must be rebound after the list
		// changes for it to point at the right part.
		deleteView.setOnClickListener(new DeletePartClickListener(this, position));
		
		return result;
	}

}

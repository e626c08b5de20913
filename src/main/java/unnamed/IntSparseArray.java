package unnamed;

// Maps int keys to values using sorted parallel arrays; removed entries
// are marked and squeezed out lazily.
public final class IntSparseArray<E>
{

	// marker for a removed entry
	private static final Object TOMBSTONE = new Object();
	private boolean needsCompaction = false;
	private int keys[];
	private Object values[];
	private int size;

	public IntSparseArray()
	{
		this((byte) 0);
	}

	private IntSparseArray(byte b)
	{
		// Starts from 10 slots. idealCapacity(10) gives 13, since 40 bytes rounds up to 64 - 12 =
		// 52.
		int capacity = idealCapacity(10);
		keys = new int[capacity];
		values = new Object[capacity];
		this.size = 0;
	}

	/**
	 * Returns the index of the key, or the bitwise complement of the insertion point when the key
	 * is absent. The result is always negative in that case.
	 */
	private static int binarySearch(int keys[], int size, int value)
	{
		int minimum = -1;
		int maximum;
		int index;
		
		maximum = size;
		while (maximum - minimum > 1)
		{
			index = (maximum + minimum) / 2;
			if (keys[index] < value)
			{
				minimum = index;
			} else
			{
				maximum = index;
			}
		}

		if (maximum == size)
		{
			// not found, insertion point is past the end
			return ~size;
		} else if (keys[maximum] != value)
		{
			// not found, the complement gives the insertion point
			return ~maximum;
		}
		return maximum;
	}

	// behaves sortof like a defragmentation tool
	private void compact()
	{
		
		// cache references
		int seek = 0;
		int writeTo = 0;
		int oldSize = size;
		int keysArray[] = keys;
		Object valuesArray[] = values;
		
		// compact (basically loop consecutively and fill internal garbage)
		while (seek < oldSize)
		{
			Object item = valuesArray[seek];
			
			// slots are kept if they hold data
			if (item != TOMBSTONE)
			{
				if (seek != writeTo)
				{
					keysArray[writeTo] = keysArray[seek];
					valuesArray[writeTo] = item;
				}
				writeTo++;
			}
			seek++;
		}

		// update defrag control members
		needsCompaction = false;
		size = writeTo;
	}

	private static int idealCapacity(int size)
	{
		// Example: when a full array of 13 grows, idealCapacity(14) gives 56 bytes. This rounds up
		// to 128 - 12 = 116, which is 29 slots.
		int value = size << 2;
		
		// round the byte size up to a power of two minus 12,
		// then convert back to a number of 4-byte slots
		for (int index = 4; index < 32; index++)
		{
			if (value <= (1 << index) - 12)
			{
				value = (1 << index) - 12;
				break;
			}
		}
		
		return value / 4;
	}

	public final int size()
	{
		// cannot read size accurately without compaction
		if (needsCompaction)
		{
			compact();
		}
		return size;
	}

	public final E get(int key)
	{
		int index = binarySearch(keys, size, key);
		// Removed slots still hold their key, so a TOMBSTONE value is reported as absent.
		return (index >= 0 && values[index] != TOMBSTONE) ? ((E) (values[index]))
				: null;
	}

	public final void put(int key, E value)
	{
		// cache size
		int binarySearchSize = size;
		
		// obtain location
		int index = binarySearch(keys, binarySearchSize, key);
		
		// key already exists in array
		if (index >= 0)
		{
			values[index] = value;
		} else
		{
			index = ~index;
			
			// reuse a removed slot at the insertion point
			if (index < binarySearchSize && values[index] == TOMBSTONE)
			{
				keys[index] = key;
				values[index] = value;
			} else
			{
				
				// be sure that the searchable arrays have enough space
				if (needsCompaction && binarySearchSize >= keys.length)
				{
					compact();
					binarySearchSize = size;
					index = ~binarySearch(keys, binarySearchSize, key);
				}
				
				// resize if needed
				if (binarySearchSize >= keys.length)
				{
					int newCapacity = idealCapacity(binarySearchSize + 1);
					int newKeys[] = new int[newCapacity];
					Object newValues[] = new Object[newCapacity];
					System.arraycopy(keys, 0, newKeys, 0, keys.length);
					System.arraycopy(values, 0, newValues, 0, values.length);
					keys = newKeys;
					values = newValues;
				}
				
				// shift elements down if needed
				if (binarySearchSize - index != 0)
				{
					System.arraycopy(keys, index, keys, index + 1,
							binarySearchSize - index);
					System.arraycopy(values, index, values, index + 1,
							binarySearchSize - index);
				}
				keys[index] = key;
				values[index] = value;
				size = (binarySearchSize + 1);
			}
		}
	}

	public final void clear()
	{
		int count = size;
		Object valuesArray[] = values;
		for (int index = 0; index < count; index++)
		{
			// Drops value references so they can be collected. The keys are simply overwritten
			// later.
			valuesArray[index] = null;
		}

		size = 0;
		needsCompaction = false;
	}

	public final void remove(int key)
	{
		int index = binarySearch(keys, size, key);
		if (index >= 0 && values[index] != TOMBSTONE)
		{
			values[index] = TOMBSTONE;
			needsCompaction = true;
		}
	}

	/**
	 * Index refers to the current slot before compaction, so it can differ from the indexes given
	 * by keyAt or valueAt after a compaction.
	 */
	public final void removeAt(int index)
	{
		if (values[index] != TOMBSTONE)
		{
			values[index] = TOMBSTONE;
			needsCompaction = true;
		}
	}

	public final int keyAt(int index)
	{
		if (needsCompaction)
		{
			compact();
		}
		return keys[index];
	}

	public final E valueAt(int index)
	{
		if (needsCompaction)
		{
			compact();
		}
		return (E) values[index];
	}

	public final int indexOfKey(int key)
	{
		if (needsCompaction)
		{
			compact();
		}
		return binarySearch(keys, size, key);
	}
}

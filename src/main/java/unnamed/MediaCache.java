/*
 * Keeps up to 30 named media blobs and a list of host names in one RMS record store. Record 1
 * holds the pipe-joined names and record 2 the pipe-joined name|size|recordId triples, each after
 * a 4-byte length header, and each blob sits in its own 30720-byte padded record. The singleton
 * constructor opens or creates the store, and loadStore either reads both index records or writes
 * empty ones into a new store. put, load and saveNames reopen the store when it is null and close
 * it in a finally block. Once failed is set, put, load and markCached do nothing.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

import calrarel.CalraRel;

public final class MediaCache {
	/**
	 * Created lazily by getInstance and cleared by staticSuperCleaningRoutine.
	 */
	private static MediaCache instance;

	/**
	 * Open only during an operation; it is set to null after each close so the next operation
	 * reopens it.
	 */
	private RecordStore store;
	/**
	 * In-memory index, most recently used first; null until record 2 yields a triple or put
	 * creates it.
	 */
	private ObjectList entries;

	private String joinedNames = "";

	/**
	 * Set on any store error; it stays set for the life of this instance.
	 */
	private boolean failed = false;

	/**
	 * Defaults to ServerConfig.gatewayHosts and is replaced by the record 1 names when they pass
	 * validate.
	 */
	private String[] names = ServerConfig.gatewayHosts;
	
	static {
        CalraRel.classLoaded("bam");
    }

	private MediaCache() {
		
		// names must have at least one element here; for example {"a","b"} joins to "a|b".
		joinedNames = names[0];
		
		for (int i = 1; i < names.length; i++) {
			joinedNames += "|" + names[i];
		}

		String[] list;
		// MIDP returns null when the suite owns no record stores, so a new store is created and
		// initialized.
		if((list = RecordStore.listRecordStores()) == null) {

			try {
				store = RecordStore.openRecordStore(
						"cached_media_312", true);
				loadStore();
			} catch (Throwable e) {
				failed = true;
			}
			return;
		}

		try {
			for (int i = 0; i < list.length; i++) {
				if(list[i] == null)
					continue;

				// A store named cached_media is deleted when found, and a failed delete is
				// ignored.
				if(list[i].equals("cached_media")) {
					try {
						RecordStore.deleteRecordStore("cached_media");
					} catch (Throwable e) {
					}
				} else if(list[i].equals("cached_media_312")) {
					store = RecordStore.openRecordStore(
							"cached_media_312", false);
					loadStore();
					// The scan stops here, so names later in the list are not examined.
					return;
				}
			}

			store = RecordStore.openRecordStore("cached_media_312", true);
			loadStore();
		} catch (Throwable e) {
			// Any open or load error deletes the store, so the next construction starts from an
			// empty one.
			failed = true;

			try {
				RecordStore.deleteRecordStore("cached_media_312");
			} catch (Throwable e1) {
			}

			return;
		}
	}

	private void loadStore() {
		try {
			// A new store is empty, so the two index records added below get ids 1 and 2.
			if (store.getNumRecords() > 0) {
				byte[] record;
				try {
					record = store.getRecord(1);

					try {
						// The first four bytes give the text length as written by intToBytes, and
						// the text starts at offset 4.
						int len = DeviceInfo.combineInt(
								record[0], record[1], record[2], record[3]);

						if (len > 0) {
							byte[] data = new byte[len];
							System.arraycopy(record, 4, data, 0, data.length);

							String joinedNames = new String(data, 0, data.length, "UTF-8");
							String[] names = TextUtil.split(joinedNames, "|");

							if (names != null && names.length > 0) {
								this.names = names;

								// Clearing names makes getNames fall back to
								// ServerConfig.gatewayHosts.
								if (!validate(this.names))
									this.names = null;
							}
						} else {
							this.names = null;
						}
					} catch (Throwable e) {}

					if ((record = store.getRecord(2)) != null) {
						int len = DeviceInfo.combineInt(
								record[0], record[1], record[2], record[3]);

						if (len > 0) {
							byte[] data = new byte[len];
							System.arraycopy(record, 4, data, 0, data.length);

							// Like record 1, the entry list is decoded as UTF-8, as put writes it.
							String joinedEntries = new String(data, 0, data.length, "UTF-8");
							String[] entries = TextUtil.split(joinedEntries, "|");

							if ((entries != null)
									&& (entries.length >= 3)) {
								// A trailing partial triple is dropped: 7 fields give count 2. At
								// most 30 entries are read.
								int count = entries.length / 3;

								this.entries = new ObjectList(30);

								for (int i = 0; (i < count)
										&& (i < 30); i++) {
									CacheEntry e = new CacheEntry();
									String name = entries[i * 3];
									String size = entries[(i * 3) + 1];
									String recordId = entries[(i * 3) + 2];

									e.setName(name);
									// A non-numeric field ends the loop through the outer catch,
									// which keeps the entries read so far.
									e.setSize(Integer.parseInt(size));
									e.setRecordId(Integer.parseInt(recordId));

									this.entries.add(e);
								}
							}
						}
					}
				} catch (Exception e) {					
				}
			} else {
				try {
					byte[] data;
					byte[] header;

					byte[] temp = joinedNames.getBytes("UTF-8");

					if ((temp == null) || (temp.length == 0))
						temp = joinedNames.getBytes();

					// Record 1 has a fixed 500 bytes, with 4 header bytes and the rest for text.
					data = new byte[500];
					header = DeviceInfo.intToBytes(temp.length);
					data[0] = header[0];
					data[1] = header[1];
					data[2] = header[2];
					data[3] = header[3];
					System.arraycopy(temp, 0, data, 4, temp.length);

					store.addRecord(data, 0, data.length);

					// A zero length header in record 2 means there are no entries yet.
					data = new byte[1504];
					data[0] = (byte) 0;
					data[1] = (byte) 0;
					data[2] = (byte) 0;
					data[3] = (byte) 0;

					store.addRecord(data, 0, data.length);
				} catch(Throwable e) {
					// Repeats the writes using the platform default encoding.
					try {
						byte[] data;
						byte[] header;

						byte[] temp = joinedNames.getBytes();

						data = new byte[500];
						header = DeviceInfo.intToBytes(temp.length);
						data[0] = header[0];
						data[1] = header[1];
						data[2] = header[2];
						data[3] = header[3];
						System.arraycopy(temp, 0, data, 4, temp.length);

						store.addRecord(data, 0, data.length);

						data = new byte[1504];
						data[0] = (byte) 0;
						data[1] = (byte) 0;
						data[2] = (byte) 0;
						data[3] = (byte) 0;

						store.addRecord(data, 0, data.length);
					} catch (Throwable e1) {
						failed = true;
					}
				}
			}
		} catch (Throwable e) {
			failed = true;
		} finally {
			// The store is closed even on success, so it is null after construction.
			try {
				store.closeRecordStore();
				store = null;
			} catch (Throwable e) {}
		}
	}

	/**
	 * Stores c's data under c's name and moves or inserts its entry at the front of the index.
	 * When the index is full, the last (least recently used) entry is evicted and its record
	 * reused.
	 */
	public final void put(CacheEntry c) {
		try {
			if(failed)
				return;

			// -1 marks an entry with no data record, for example when the data exceeds 30720 bytes
			// or the add fails.
			int recordId = -1;

			try {
				if(store == null)
					store = RecordStore.openRecordStore(
							"cached_media_312", false);
			} catch (Throwable ex) {
				failed = true;
				return;
			}

			int count;
			if(entries == null)
				entries = new ObjectList(30);

			count = entries.size();
			CacheEntry e;
			for(int i = 0; i < count; i++) {
				e = (CacheEntry) entries.get(i);

				// Item found!!!
				if(c.getName().equals(e.getName())) {
					// Data is written only when the existing entry has no record yet; an entry
					// that already has a record only moves to the front.
					if(e.getRecordId() <= 0) {
						try {
							// Blobs over 30720 bytes are never stored, because pad would return
							// null for them.
							if(c.getData().length <= 30720) {
                                                          e.setRecordId(store.addRecord(pad(c.getData()), 
                                                                                      0, 30720));
							}
						} catch (Throwable ex) {
							failed = true;
						} finally {
							try {
								store.closeRecordStore();
								store = null;
							} catch (Throwable ex) {
							}
						}
					}
					entries.removeAt(i);
					entries.insert(e, 0);
					return;
				}
			}

			// Not found in list
			if(entries.size() < 30) {
				// Space available
				try {
					if(!failed) {
						if(c.getData().length <= 30720) { 
                                                  recordId = store.addRecord(pad(c.getData()), 0, 30720);
						}
					}
				} catch (Throwable ex) {
					recordId = -1;
					failed = true;
				}

				// The entry is added even when recordId stays -1, so contains reports the name
				// while load returns null.
				e = new CacheEntry();
				e.setName(c.getName());
				e.setSize(c.getSize());
				e.setRecordId(recordId);

				entries.insert(e, 0);

				try {
					if(entries.size() > 0) {
						e = (CacheEntry) entries.get(0);

						// For example, entries (a,10,3) and (b,5,4) serialize to "a|10|3|b|5|4".
						String str = e.getName() + "|" + e.getSize() +
									 "|" + e.getRecordId();
						count = entries.size();
						for(int i = 1; i < count; i++) {
							e = (CacheEntry) entries.get(i);

							str += "|" + e.getName() + "|" + e.getSize() +
									  "|" + e.getRecordId();
						}

						byte[] temp;
						byte[] data;
						byte[] header;

						try {
							temp = str.getBytes("UTF-8");
						} catch (Throwable ee) {
							temp = str.getBytes();
						}

						if(temp != null) {
							// The serialized list is copied into a 1504-byte record, or a longer one
							// for text over 1500 bytes.
							data = new byte[1504];
							// For example, 1600 bytes of text give a 1604-byte record.
							if (temp.length > 1500)
								data = new byte[temp.length + 4];

							header = DeviceInfo.intToBytes(temp.length);
							data[0] = header[0];
							data[1] = header[1];
							data[2] = header[2];
							data[3] = header[3];
							System.arraycopy(temp, 0, data, 4, temp.length);

							store.setRecord(2, data, 0, data.length);
						}
					}
				} catch (Throwable ex) {
				} finally {
					try {
						store.closeRecordStore();
						store = null;
					} catch (Throwable ex) {
					}
				}
				return;
			} else {
				// Oops! No space for this item in list
				// Remove the last in list and insert at the beginning
				if(!failed) {
					// The evicted entry's record id is reused by overwriting its data instead of
					// adding a new record.
					e = (CacheEntry) entries.get(entries.size() - 1);

					int id = e.getRecordId();
					if(id > 0) {
						try {
                                                  if (c.getData().length <= 30720) {
                                                        store.setRecord(id, pad(c.getData()), 0, 30720);
                                                        recordId = id;
						}
						} catch (Throwable ex) {
							// A failed write returns before the list changes, so the evicted entry
							// stays.
							return;
						}
					} else {
						try {
                                                  if(c.getData().length <= 30720) {
								recordId = store.addRecord(pad(c.getData()), 0, 30720);
						}
						} catch (Throwable ex) {
							return;
						}
					}
				}

				// When failed is set, the last entry is still removed and the new entry keeps
				// recordId -1.
				entries.removeAt(entries.size() - 1);

				e = new CacheEntry();
				e.setName(c.getName());
				e.setSize(c.getSize());
				e.setRecordId(recordId);

				entries.insert(e, 0);
				// Rewrites record 2 with the same serialization as the space-available branch.
				try {
					if(entries.size() > 0) {
						e = (CacheEntry) entries.get(0);

						String str = e.getName() + "|" + e.getSize() +
									 "|" + e.getRecordId();
						count = entries.size();
						for(int i = 1; i < count; i++) {
							e = (CacheEntry) entries.get(i);

							str += "|" + e.getName() + "|" + e.getSize() +
									  "|" + e.getRecordId();
						}

						byte[] temp;
						byte[] data;
						byte[] header;

						try {
							temp = str.getBytes("UTF-8");
						} catch (Throwable ee) {
							temp = str.getBytes();
						}

						if(temp != null) {
							data = new byte[1504];
							if (temp.length > 1500)
								data = new byte[temp.length + 4];

							header = DeviceInfo.intToBytes(temp.length);
							data[0] = header[0];
							data[1] = header[1];
							data[2] = header[2];
							data[3] = header[3];
							System.arraycopy(temp, 0, data, 4, temp.length);

							store.setRecord(2, data, 0, data.length);
						}
					}
				} catch (Throwable ex) {
				} finally {
					try {
						store.closeRecordStore();
						store = null;
					} catch (Throwable ex) {
					}
				}
			}
		} catch (Throwable ex) {
			failed = true;
		}
	}

	/**
	 * Checks only the in-memory index and never opens the store, so it also returns true for
	 * entries without data.
	 */
	public final boolean contains(String name) {
	    try {
			if (entries == null)
				return false;

			for (int i = 0, count = entries.size(); i < count; i++) {
				CacheEntry e = (CacheEntry) entries.get(i);

				if (e.getName().equals(name)) {
					return true;
				}
			}
		} catch (Throwable e) {
		}

		return false;
	}

	/**
	 * Sets the cached flag on each element of c whose name is in the index. It never clears a
	 * flag.
	 */
	public final void markCached(CacheEntry[] c) {
		if(failed)
			return;

		try {
			if ((c == null)
					|| (entries == null))
				return;

			for (int j = 0; j < c.length; j++) {
				for (int i = 0, count = entries.size(); i < count; i++) {
					CacheEntry e = (CacheEntry) entries.get(i);

					if (c[j].getName().equals(e.getName())) {
						c[j].setCached(true);
					}
				}
			}
		} catch (Throwable e) {
		}
	}

	public final byte[] load(String name) {
	    byte[] data = null;

		if(failed)
			return data;

		if (entries == null)
			return null;

		try {
			for(int i = 0, count = entries.size(); i < count; i++) {
				CacheEntry e = (CacheEntry) entries.get(i);

				// The move to the front is kept only in memory; only put and the constructor touch
				// record 2.
				if(e.getName().equals(name)) {
					entries.removeAt(i);
					entries.insert(e, 0);

					int id = e.getRecordId();
					// Ids of 1 or less, including -1 for unstored data, give null.
					if(id > 1) {
						try {
							if(store == null)
								store = RecordStore.openRecordStore(
										"cached_media_312", false);

						    data = store.getRecord(id);
							
						    // Stored records are padded to 30720 bytes, so a size of 1200 returns
						    // the first 1200 bytes.
						    if(data.length != e.getSize()) {
								byte[] tmp = new byte[e.getSize()];
								System.arraycopy(data, 0, tmp, 0, tmp.length);
								data = tmp;
							}
							return data;
						} catch (Throwable ex) {
							return null;
						} finally {
							try {
								store.closeRecordStore();
								store = null;
							} catch (Throwable ex) {
							}
						}
					} else {
						return null;
					}
				}
			}
		} catch(Throwable e) {
			failed = true;
		}

		return data;
	}

	/**
	 * Closes the record store if an operation left it open; called when the MIDlet is destroyed.
	 */
	public static void close() {
		if (instance != null && instance.store != null) {
			try {
				instance.store.closeRecordStore();
			} catch (Throwable e) {
			}
			instance.store = null;
		}
	}

	public static MediaCache getInstance() {
		if(instance == null)
			instance = new MediaCache();

		return instance;
	}

	/**
	 * Falls back to ServerConfig.gatewayHosts when the loaded names were cleared or empty.
	 */
	public final String[] getNames() {
		if (names != null && names.length != 0)
			return names;

		return ServerConfig.gatewayHosts;
	}

	/**
	 * Each name is split on dots, and any name with four parts must have all of them parse as
	 * integers. Names with another number of parts pass, so "10.0.0.x" fails while "gw.host"
	 * passes.
	 */
	private static boolean validate(String[] servers) {
		try {
			for (int i = 0; i < servers.length; i++) {
				String split[] = TextUtil.split(servers[i], ".", -1);

				if (split != null && split.length == 4) {
					for (int j = 0;j < split.length; j++) {
						Integer.parseInt(split[j]);
					}
				}
			}

			return true;
		} catch (Throwable e) {
		}

		return false;
	}

	/**
	 * A known name is swapped with index 0, so {a,b,c} plus c gives {c,b,a}. A new name is
	 * prepended, so {a,b} plus d gives {d,a,b}.
	 */
	public final void addName(String name) {
		if (name == null) {
			return;
		}

		if (names != null && names.length > 0) {
			for (int i = 0; i < names.length; i++) {
				// The swap changes the names array in place before saveNames runs.
				if (name.equals(names[i])) {
					String temp = names[i];
					names[i] = names[0];
					names[0] = temp;

					saveNames(names);

					return;
				}
			}

			String[] temp = new String[names.length + 1];
			temp[0] = name;

			System.arraycopy(names, 0, temp, 1, names.length);

			names = temp;
		} else {
			names = new String[] { name };
		}

		saveNames(names);
	}

	private void saveNames(String[] servers) {
		if (servers == null || servers.length == 0) {
			return;
		}

		// Any null element stops the save, and record 1 is left unchanged.
		for (int i = 0; i < servers.length; i++) {
			if (servers[i] == null) {
				return;
			}
		}

		try {
			if (store == null)
				store = RecordStore.openRecordStore(
						"cached_media_312", false);

			String joined = servers[0];
			for (int i = 1; i < servers.length; i++) {
				joined += "|" + servers[i];
			}

			byte[] temp;
			byte[] data;
			byte[] header;

			try {
				temp = joined.getBytes("UTF-8");
			} catch (Throwable e) {
				temp = joined.getBytes();
			}

			// Record 1 is 500 bytes, or longer for joined names over 496 bytes.
			data = new byte[500];
			// For example, 600 bytes of text give a 604-byte record.
			if (temp.length > 496)
				data = new byte[temp.length + 4];

			header = DeviceInfo.intToBytes(temp.length);
			data[0] = header[0];
			data[1] = header[1];
			data[2] = header[2];
			data[3] = header[3];
			System.arraycopy(temp, 0, data, 4, temp.length);

			store.setRecord(1, data, 0, data.length);

			// names is updated only after record 1 is written successfully.
			names = servers;
		} catch (Throwable ex) {
		} finally {
			try {
				store.closeRecordStore();
				store = null;
			} catch (Throwable ex) {
			}
		}
	}

	/**
	 * Returns null over 30720 bytes, returns the array itself at exactly 30720, and otherwise
	 * returns a zero-filled 30720-byte copy.
	 */
	private static byte[] pad(byte[] temp) {
		if (temp.length > 30720) {
			return null;
		}

		if (temp.length == 30720) {
			return temp;
		} else {
			byte[] data = new byte[30720];
			System.arraycopy(temp, 0, data, 0, temp.length);

			return data;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bam");
	}

	public static void staticSuperCleaningRoutine() {
		// The next getInstance builds a new instance and reloads from the store; an open store is
		// not closed here.
		instance = null;
	}
}

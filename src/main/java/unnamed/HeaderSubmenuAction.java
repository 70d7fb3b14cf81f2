/*
 * Refills the menu with the settings, summary, status and footer rows plus Back, then places it 13
 * pixels from the left, above the soft-key bar. The vertical offset depends on whether
 * Flags.current is set.
 */
package unnamed;

import calrarel.CalraRel;

final class HeaderSubmenuAction implements Action {
				private MainMenu menu;
				static {
					CalraRel.classLoaded("w");
				}
				HeaderSubmenuAction(MainMenu menu) {
					this.menu = menu;
				}
				public final void execute() {
					menu.reset();
					menu.add(PopupMenuScreen.settingsItem);
					menu.add(menu.summaryItem);
					menu.add(menu.statusItem);
					menu.add(menu.footerItem);
					// Back, the last row (the right soft key), leaves the menu as the option submenu's does.
					menu.add(Flags.backCommand);
					if(Flags.current != null) {
						// The top sits seven rows above the soft-key bar when Flags.current is
						// set, and six rows otherwise. For example, screen height 320, soft-key
						// height 20 and row height 20 give y 160 here and 180 in the else branch.
						menu.place(13, Navigator.screenHeight - MediaView.softKeyHeight-7*menu.rowHeight);
					} else {
						menu.place(13, Navigator.screenHeight - MediaView.softKeyHeight-6*menu.rowHeight);
					}
				}
				public static void staticClinitSuperClone() {
					CalraRel.classLoaded("w");
				}
				public static void staticSuperCleaningRoutine() {
				}
			}

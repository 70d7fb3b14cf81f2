/*
 * Shows pages as a selectable list and keeps a back and forward history of the pages seen. Each
 * call to showList or showItems first runs trimHistory. It saves the focus and scroll position of
 * the page being left, drops later slots when moving on from the middle, and appends a slot for
 * Flags.currentPage. Going back sets moveForward to false and stepSize instead, and the target
 * slot's saved focus becomes the pending focus that restoreFocus applies once the list is built.
 * onShow puts up a header and one button first, and the first trimHistory removes them.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class BrowserScreen extends CanvasScreen {
   private String title = Strings2.getInstance().defaultTitle;
   private LineList list;
   /**
    * History slots (StringSlot), one per page visited; selectedIndex is the slot of the page now
    * shown, and -1 before any page.
    */
   public EntryList items = null;
   public int selectedIndex = -1;
   /**
    * Signed move applied to selectedIndex when moveForward is false, e.g. -1 for one page back;
    * trimHistory resets both after each use.
    */
   public int stepSize = 0;
   private MenuItem upButton;
   private MenuItem nextButton;
   private MenuItem backButton;
   private MenuItem exitButton;
   private MenuItem saveButton;
   private MenuItem settingsButton;
   private MenuItem prevButton;
   private MenuItem downButton;
   public boolean moveForward = true;
   private MultiLineTextItem headerBar;
   private Button footerBar;
   /**
    * True from onShow until the first page is shown; while true the header and button screen is up
    * and Save stays out of the menu.
    */
   private boolean firstLoad;
   /**
    * Focus to restore on the next list: the selected line index, the page name it belongs to and
    * the scroll offset. An index of 0 means there is nothing to restore.
    */
   private int pendingIndex;
   private String pendingName;
   private int pendingOffset;
   protected int itemHeight;

   public BrowserScreen() {
      this.title = null;
      super.mode = 4;
      this.items = new EntryList();
      this.firstLoad = true;
      this.pendingIndex = 0;
      this.pendingName = null;
      this.pendingOffset = 0;
      this.itemHeight = Fonts.font.getHeight() + 5;
      this.prevButton = new MenuItem(Strings2.getInstance().prevText, new MenuPrevAction(this));
      this.nextButton = new MenuItem(Strings2.getInstance().nextText, new MenuNextAction(this));
      this.backButton = new MenuItem(Strings2.getInstance().previousPageLabel, new MenuBackAction(this));
      this.exitButton = new MenuItem(Strings2.getInstance().exitLabel, new MenuExitAction(this));
      this.saveButton = new MenuItem(Strings2.getInstance().save, new MenuSaveAction(this));
      this.downButton = new MenuItem(Strings2.getInstance().downText, new MenuDownAction(this));
      this.settingsButton = new MenuItem(Strings2.getInstance().settings, new MenuSettingsAction(this));
      this.upButton = new MenuItem(Strings2.getInstance().upText, new MenuUpAction(this));
      this.upButton.enabled = false;
   }

   /**
    * Returns the position of the first selected line of the current list, or -1 with no list, an
    * empty list, no selected line or any error while reading it.
    */
   private int findSelectedIndex() {
      try {
         if(this.list == null || this.list.entries == null || this.list.entries.size() == 0) {
            return -1;
         }

         for(int i = 0; i < this.list.entries.size(); ++i) {
            if(((Element)this.list.entries.get(i)).isSelected()) {
               return i;
            }
         }
      } catch (Exception e) {
         return -1;
      }

      return -1;
   }

   protected final void onLayout(int availableWidth, int availableHeight) {
      // The menu is rebuilt from scratch at every layout, so Prev and Next appear only when the
      // history has a slot before or after selectedIndex. Example: three slots with selectedIndex
      // 0 give Next but not Prev.
      super.menuItems = null;
      if(this.items.size() > 1 && this.selectedIndex > 0) {
         super.addMenuItem(this.prevButton);
      }

      if(this.items.size() > 1 && this.selectedIndex < this.items.size() - 1) {
         super.addMenuItem(this.nextButton);
      }

      super.addMenuItem(this.backButton);
      super.addMenuItem(this.upButton);
      super.addMenuItem(this.downButton);
      super.addMenuItem(this.settingsButton);
      // Save is offered only once a page has replaced the start screen.
      if(!this.firstLoad) {
         super.addMenuItem(this.saveButton);
      }

      super.addMenuItem(this.exitButton);
      super.onLayout(availableWidth, availableHeight);
   }

   /**
    * Moves the history one step for the page about to be shown. It must run before the new list
    * replaces this.list, because it reads the old list's focus and scroll offset.
    */
   private void trimHistory() {
      // First page: remove the start screen's header and button and free their memory.
      if(this.firstLoad) {
         super.mode = 4;
         super.children = null;
         if(this.headerBar != null) {
            this.headerBar.release();
            this.headerBar = null;
         }

         if(this.footerBar != null) {
            this.footerBar.release();
            this.footerBar = null;
         }

         this.firstLoad = false;
         System.gc();
      }

      try {
         // Going forward from an earlier slot discards the later ones. Example: slots A, B, C with
         // selectedIndex 1 lose C before the new page's slot is added.
         if(this.moveForward && this.items.size() > 1 && this.selectedIndex < this.items.size() - 1 && this.selectedIndex >= 0) {
            while(this.selectedIndex < this.items.size() - 1 && this.items.size() > 0) {
               this.items.removeAt(this.items.size() - 1);
            }
         }
      } catch (Exception e) {
         ;
      }

      try {
         if(this.moveForward) {
            // New slot for the page now shown; going back adds none, since that page already has a
            // slot.
            this.items.add(new StringSlot(this, Flags.currentPage, 0, 0));
         }
      } catch (Exception e) {
         ;
      }

      try {
         // selectedIndex still points at the page being left, so its focus line and scroll offset
         // are saved in that slot before the index moves.
         if(this.selectedIndex >= 0 && this.selectedIndex < this.items.size()) {
            StringSlot slot = (StringSlot)this.items.get(this.selectedIndex);
            slot.start = this.findSelectedIndex();
            slot.end = this.currentOffset();
         }
      } catch (Exception e) {
         ;
      }

      try {
         // Forward moves exactly one slot, onto the slot just added; back moves by stepSize.
         if(!this.moveForward) {
            this.selectedIndex += this.stepSize;
         } else {
            ++this.selectedIndex;
         }
      } catch (Exception e) {
         ;
      }

      try {
         // Going back, the target slot's saved name, line and offset become the pending focus for
         // the rebuilt list.
         if(!this.moveForward) {
            StringSlot slot = (StringSlot)this.items.get(this.selectedIndex);
            this.pendingName = slot.label;
            this.pendingIndex = slot.start;
            this.pendingOffset = slot.end;
         }
      } catch (Exception e) {
         ;
      }

      // Direction and step are single-use: the next call defaults to one step forward.
      this.stepSize = 0;
      this.moveForward = true;
   }

   private int currentOffset() {
      try {
         return this.list == null?0:this.list.scrollOffset;
      } catch (Exception e) {
         return 0;
      }
   }

   /**
    * Rebuilds the page from labels. links is read at each label's index, so it needs at least as
    * many entries. Lines alternate styles 10 and 12. List types 0, 1 and 2 number each label from
    * 1, with numbers 1 to 9 prefixed by two spaces; other types get one leading space.
    */
   public final void showList(String title, String[] labels, String[] links, int listType) {
      this.trimHistory();
      this.title = title;
      this.list = new LineList(this.title);
      this.list.focusable = true;
      this.list.maxItems = Integer.MAX_VALUE;
      this.list.setActive(true);
      super.children = null;
      super.addComponent(this.list);
      if(labels != null && labels.length > 0) {
         for(int i = 0; i < labels.length; ++i) {
            int style = i % 2 == 0?10:12;
            Element item;
            if(listType != 0 && listType != 1 && listType != 2) {
               item = this.list.addItem(" " + labels[i], style, "");
            } else if(i < 9) {
               item = this.list.addItem("  " + String.valueOf(i + 1) + ". " + labels[i], style, "");
            } else {
               item = this.list.addItem(String.valueOf(String.valueOf(i + 1)) + ". " + labels[i], style, "");
            }

            // Only lines with a non-null link are marked as carrying a URL.
            if(links[i] != null) {
               item.hasUrl = true;
               item.url = links[i];
            }
         }
      }

      // The ad line, if any, always comes after all the labels.
      addAdItem(this.list);
      this.list.layoutItems();
      this.restoreFocus();
   }

   /**
    * entries[0] supplies only the page title; the lines come from entries 1 onward, all in style
    * 11, with extras attached when present.
    */
   public final void showItems(Entry[] entries) {
      // With null or empty entries the old list stays, and so does the history.
      if(entries != null && entries.length != 0) {
         this.trimHistory();
         this.title = entries[0].getTitle();
         this.list = new LineList(this.title);
         this.list.focusable = true;
         this.list.maxItems = Integer.MAX_VALUE;
         this.list.setActive(true);
         super.children = null;
         super.addComponent(this.list);

         for(int i = 1; i < entries.length; ++i) {
            Element item = this.list.addItem(entries[i].getTitle(), 11, "");
            if(entries[i].getExtras() != null && entries[i].getExtras().length > 0) {
               item.setExtras(entries[i].getExtras());
            }
         }

         addAdItem(this.list);
         this.list.layoutItems();
         this.restoreFocus();
      }
   }

   // the saved focus is kept until the page it belongs to is shown again
   private void restoreFocus() {
      try {
         // Nothing is restored when pendingIndex is 0 or less, or when the pending name differs
         // from Flags.currentPage; if both names are null they count as matching.
         if(this.pendingIndex <= 0 || (Flags.currentPage != null || this.pendingName != null) && !Flags.currentPage.equals(this.pendingName)) {
            return;
         }

         // An index past the end of the new list skips the move, yet the pending values are still
         // cleared below.
         if(this.list.entries != null && this.list.entries.size() > this.pendingIndex) {
            ((Element)this.list.entries.get(this.list.selectedIndex)).setSelected(false);
            this.list.selectedIndex = this.pendingIndex;
            ((Element)this.list.entries.get(this.list.selectedIndex)).setSelected(true);
            this.list.scrollOffset = this.pendingOffset;
            System.out.println("Move focus to " + this.pendingIndex + " and offset is " + this.pendingOffset);
         }

         // Pending focus is used once: it is cleared after any attempt and also on any exception.
         this.pendingName = null;
         this.pendingIndex = 0;
         this.pendingOffset = 0;
      } catch (Exception e) {
         this.pendingName = null;
         this.pendingIndex = 0;
         this.pendingOffset = 0;
      }
   }

   /**
    * Appends the next ad in turn as a style 8 line; the line keeps a reference to the ad only when
    * the ad has links.
    */
   private static void addAdItem(LineList playlist) {
      try {
         if(Navigator.adCount <= 0) {
            return;
         }

         playlist.addItem(Navigator.ads[Navigator.adIndex].getText(), 8, "");
         if(Navigator.ads[Navigator.adIndex].getLinks() != null && Navigator.ads[Navigator.adIndex].getLinks().length > 0) {
            ((Element)playlist.entries.get(playlist.entries.size() - 1)).adItem = Navigator.ads[Navigator.adIndex];
         } else {
            ((Element)playlist.entries.get(playlist.entries.size() - 1)).adItem = null;
         }

         // Round robin over the ads: with adCount 3, adIndex 2 wraps to 0, so each list takes the
         // next ad.
         Navigator.adIndex = (Navigator.adIndex + 1) % Navigator.adCount;
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Start screen before any page: header text and one centred button wired to the Back action,
    * with focus on the button. firstLoad is set so that the next trimHistory clears them.
    */
   public final void onShow() {
      this.firstLoad = true;
      super.children = null;
      this.headerBar = new MultiLineTextItem(Strings2.getInstance().headerTitle, Strings2.getInstance().headerText, super.width - 2);
      this.headerBar.alignment = 1;
      this.placeBelow(this.headerBar);
      int buttonWidth;
      // Button width is the measured text width plus 10, but never below two thirds of the screen:
      // with width 240 the minimum is 160.
      if((buttonWidth = Fonts.font.stringWidth(Strings2.getInstance().measureText) + 10) < 2 * super.width / 3) {
         buttonWidth = 2 * super.width / 3;
      }

      // (width - buttonWidth) / 2 centres the button horizontally; its y is set by placeBelow.
      this.footerBar = new Button(Strings2.getInstance().footerText, this.backButton.action, (super.width - buttonWidth) / 2, 0, buttonWidth, Fonts.font.getHeight() + 6);
      this.footerBar.rowHeight = 76;
      this.placeBelow(this.footerBar);
      this.footerBar.setFocused(true);
      super.mode = 0;
   }

   /**
    * Stacks components vertically: 5 pixels under the last child, or 10 below topOffset for the
    * first.
    */
   private void placeBelow(Component component) {
      if(super.children != null && super.children.length != 0) {
         component.y = super.children[super.children.length - 1].y + super.children[super.children.length - 1].height + 5;
      } else {
         component.y = super.topOffset + 10;
      }

      super.addComponent(component);
   }

   protected final void paintBackground(Graphics graphics) {
      // 16777215 is 0xFFFFFF, white.
      graphics.setColor(16777215);
      graphics.fillRect(0, 0, super.width, super.height);
      Navigator.drawFrame(graphics, 0);
   }

   /**
    * Key 0 is Back, star is Prev and pound is Next, with the same availability tests as the menu;
    * the key is then still passed to the base class.
    */
   public final void onKey(int keyCode) {
      if(keyCode == Canvas.KEY_NUM0) {
         this.backButton.action.execute();
      } else if(keyCode == Canvas.KEY_STAR) {
         if(this.items.size() > 1 && this.selectedIndex > 0) {
            this.prevButton.action.execute();
         }
      } else if(keyCode == Canvas.KEY_POUND && this.items.size() > 1 && this.selectedIndex < this.items.size() - 1) {
         this.nextButton.action.execute();
      }

      super.onKey(keyCode);
   }

   static boolean isFirstLoad(BrowserScreen screen) {
      return screen.firstLoad;
   }

   static {
      CalraRel.classLoaded("y");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("y");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

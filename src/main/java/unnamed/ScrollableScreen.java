/*
 * A Layout whose widgets scroll vertically. scrollPos is the offset drawn and targetOffset the one
 * it moves toward; targetOffset is kept at 0 or below, so content is only shifted up. Keys,
 * pointer presses and drags change targetOffset, and animate moves scrollPos toward it, in halving
 * steps when AppState.smoothScroll is on. minOffset is static, shared by every instance and
 * recomputed by calcMinOffset from the current screen's children. Commands live in a CommandMenu,
 * and while it is visible it takes keys before the widgets do.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class ScrollableScreen extends Layout {
   protected int tag;
   protected int scrollPos = 0;
   protected int margin = StringUtil.instance.getPadding();
   /**
    * Y of the scroll bar's thumb, computed by updateThumb.
    */
   private int thumbY;
   protected int targetOffset;
   protected static int minOffset;
   protected int step = 10;
   /**
    * Set by beginDrag and cleared by onRelease. adjustForItems checks the bottom edge only when
    * not dragging and the top edge only while dragging.
    */
   private boolean dragging;
   /** The widgets in the order added (the same array as items). */
   protected AnimatedWidget[] children = new AnimatedWidget[0];
   protected AnimatedWidget[] items = children;
   protected int itemHeight;
   protected int fieldWidth;
   protected int screenWidth = AppState.screenWidth;
   protected int topMargin = Layout.headerHeight;
   protected int lineHeight = StringUtil.normalFont.getHeight();
   protected int topOffset = Layout.headerHeight;
   protected int colorIndex = 21;
   /** The screen's commands: the left soft key opens them as a menu, the right one runs the last. */
   protected CommandMenu menu = new CommandMenu();

   /**
    * Both children and items are replaced by the same new array, one element longer; each add
    * copies the whole array.
    */
   public void add(AnimatedWidget widget) {
      super.add(widget);
      AnimatedWidget[] grown = new AnimatedWidget[this.children.length + 1];
      System.arraycopy(this.children, 0, grown, 0, this.children.length);
      grown[this.children.length] = widget;
      this.children = grown;
      this.items = grown;
   }

   public final AnimatedWidget[] getChildren() {
      return this.children;
   }

   public final void addItem(AnimatedWidget widget) {
      add(widget);
   }

   /**
    * Each command added becomes the right soft key; from the second one on, the left soft key is
    * an Options entry that opens the menu at the bottom centre. Example: after one command there
    * is no left key; after two, the right key is the second command and the left is Options.
    */
   public final void addItem(MenuItem2 command) {
      this.menu.addCommand(command);
      this.rightItem = command;
      if(this.menu.commands.length > 1) {
         this.leftItem = new MenuItem2(Strings.getInstance().optionsLabel, new Action() {
            public void execute() {
               ScrollableScreen.this.menu.showAt(ScrollableScreen.this.width / 2, ScrollableScreen.this.height - Layout.softBarHeight);
            }
         });
      }
   }

   /** The chosen command: by default the one at this place of the menu. */
   public void handleCommand(int index) {
      this.dispatchCommand(index);
   }

   /**
    * index must be a valid position in menu.commands.
    */
   protected final void dispatchCommand(int index) {
      this.menu.commands[index].action.execute();
   }

   /**
    * Back runs the last command, the same one the right soft key holds.
    */
   protected final void onBack(int code) {
      this.dispatchCommand(this.menu.commands.length - 1);
   }

   protected final void refreshLayout() {
      this.calcMinOffset();
      this.invalidate();
   }

   public final void clearFocus() {
      for(int i = 0; i < this.children.length; ++i) {
         this.children[i].setFocused(false);
      }
   }

   public final void redraw() {
      this.invalidate();
   }

   /** The widgets drawn scrolled by scrollPos, the menu over them. */
   protected void paint(Graphics graphics) {
      graphics.translate(0, this.scrollPos);
      super.paint(graphics);
      // The translation is undone and the clip reset to the whole screen, so the menu is drawn
      // unscrolled and over the full screen.
      graphics.translate(0, -this.scrollPos);
      graphics.setClip(0, 0, AppState.screenWidth, AppState.screenHeight);
      this.menu.paint(graphics);
   }

   /** Scrolls so that the focused widget, with its title line, is between the header and the soft keys. */
   private void showFocused() {
      AnimatedWidget focused = this.getFocused();
      if(focused != null) {
         // Example: height 320, soft bar 40, focused widget at y 300 and 20 high, offset 0. Its
         // bottom of 320 passes 278, so targetOffset becomes -42.
         if(focused.y + focused.height + this.targetOffset > this.height - Layout.softBarHeight - 2) {
            this.targetOffset = this.height - Layout.softBarHeight - 2 - focused.y - focused.height;
         } else if(focused.y - this.lineHeight - 4 + this.targetOffset < this.topMargin) {
            this.targetOffset = this.topMargin - focused.y + this.lineHeight + 4;
         }
         // Only the upper limit is applied here, and scrollPos jumps to the target with no
         // animation.
         if(this.targetOffset > 0) {
            this.targetOffset = 0;
         }
         this.scrollPos = this.targetOffset;
      }
   }

   protected void onScroll() {
   }

   public final void updateThumb() {
      if(minOffset == 0) {
         this.thumbY = 0;
      } else {
         // scrollPos and minOffset are both 0 or below, so the ratio runs from 0 to 1 along the
         // track: scrollPos -110, minOffset -220 and height 328 give thumbY 160.
         this.thumbY = this.scrollPos * (this.height - 8) / minOffset;
      }
   }

   protected final void calcMinOffset() {
      if(this.children != null && this.children.length != 0) {
         // Screen height minus content height, measured from the first child's top to the last
         // child's bottom plus padding. Example: height 300, content from 40 to 540, padding 4 and
         // Layout.padding 6 give 300 - 514 = -214.
         minOffset = this.height - (this.children[this.children.length - 1].y + this.children[this.children.length - 1].height - this.children[0].y + 2 * StringUtil.instance.getPadding() + Layout.padding);
         // content shorter than the screen does not scroll
         if(minOffset > 0) {
            minOffset = 0;
         }
      } else {
         minOffset = 0;
      }

      AllLogForm.logMessage("Calculate min OFFSET_Y of " + this.getTitle() + " is: " + minOffset);
   }

   protected void paintScrollBar(Graphics graphics) {
      // White background and frame, then a 6 by 6 thumb at the right edge, 2 pixels below thumbY.
      graphics.setColor(16777215);
      graphics.fillRect(0, 0, this.width, this.height);
      AppState.drawFrame(graphics, 0);
      graphics.setColor(AppState.colors[this.colorIndex]);
      graphics.fillRect(this.width - 4, this.thumbY + 2, 6, 6);
   }

   protected void animate() {
      super.animate();
      if(this.scrollPos != this.targetOffset) {
         if(AppState.smoothScroll) {
            // Integer halving of a gap of 1 gives 0, so the last pixel is jumped directly. Example
            // from 0 to -40: 0, -20, -30, -35, -37, -38, -39, -40.
            if(this.targetOffset - this.scrollPos == -1 || this.targetOffset - this.scrollPos == 1) {
               this.scrollPos = this.targetOffset;
            }

            this.scrollPos += (this.targetOffset - this.scrollPos) / 2;
         } else {
            this.scrollPos = this.targetOffset;
         }

         // onScroll and a repaint run on every frame while the offset still moves.
         this.onScroll();
         this.requestRepaint();
      }

   }

   // moves the target offset so that the focused child stays inside the visible area
   protected final void adjustForItems() {
      for(int i = 0; i < this.getChildren().length; ++i) {
         if(this.children[i].isFocused()) {
            if(!this.dragging) {
               // Focused widget near the bottom: if it fits on screen its bottom is raised to the
               // height minus two paddings, otherwise its top goes to topOffset plus margin.
               if(this.children[i].y + this.children[i].height >= this.height - (StringUtil.instance.getPadding() << 1)) {
                  if(this.children[i].height < this.height - this.margin - Layout.padding - StringUtil.instance.getPadding()) {
                     this.targetOffset -= this.children[i].y + this.children[i].height - this.height;
                     this.targetOffset -= StringUtil.instance.getPadding() << 1;
                  } else {
                     this.targetOffset -= this.children[i].y - (this.topOffset + this.margin);
                  }

                  this.clampOffset();
                  this.onScroll();
               }
            } else if(this.children[i].y - this.margin < StringUtil.instance.getPadding() << 1) {
               if(this.children[i].height < this.height - this.margin - Layout.padding - StringUtil.instance.getPadding()) {
                  this.targetOffset += this.margin - this.children[i].y;
                  this.targetOffset += StringUtil.instance.getPadding() << 1;
               } else {
                  this.targetOffset += this.height - 2 * StringUtil.instance.getPadding() - (this.children[i].y + this.children[i].height);
               }

               this.clampOffset();
               this.onScroll();
            }
         }
      }

   }

   public void handleKey(int keyCode) {
      // While the menu is visible a key first hides it. Up and Down reopen it and move its
      // selection, Fire runs the selected command, and any other key just closes it; in every case
      // the key never reaches the widgets.
      if(this.menu.visible) {
         this.menu.visible = false;
         if(keyCode == AppState.KEY_UP || keyCode == AppState.KEY_DOWN) {
            this.menu.visible = true;
            this.menu.handleKey(keyCode);
         } else if(keyCode == AppState.KEY_FIRE) {
            this.handleCommand(this.menu.selectedIndex);
         }
         this.invalidate();
         return;
      }
      super.handleKey(keyCode);
      // After the widgets handle the key, the focused one is scrolled into view, and onRelease
      // clears dragging.
      this.showFocused();
      this.onRelease(keyCode);
   }

   /**
    * Goes straight to the base handler, skipping the menu, focus scrolling and the drag reset.
    */
   protected final void handleKeyRelease(int keyCode) {
      super.handleKey(keyCode);
   }

   protected final void onPointerPressed(int value) {
      super.onPointerPressed(value);
      this.adjustForItems();
   }

   public void onRelease(int value) {
      this.dragging = false;
      super.onRelease(value);
   }

   public final void beginDrag() {
      this.dragging = true;
      super.beginDrag();
   }

   public String getTitle() {
      return "scroolScreen";
   }

   /**
    * Drag deltas move the target directly, kept between minOffset and 0.
    */
   protected void onDrag(int delta) {
      super.onDrag(delta);
      this.targetOffset += delta;
      this.clampOffset();
      this.onScroll();
   }

   protected final void clampOffset() {
      if(this.targetOffset > 0) {
         this.targetOffset = 0;
      } else if(this.targetOffset < minOffset) {
         this.targetOffset = minOffset;
      }

   }

   static {
      CalraRel.classLoaded("xs");
      // minOffset starts at -220 until calcMinOffset runs; staticClinitSuperClone sets it again
      // and staticSuperCleaningRoutine sets it to 0.
      minOffset = -220;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("xs");
      minOffset = -220;
   }

   public static void staticSuperCleaningRoutine() {
      minOffset = 0;
   }
}

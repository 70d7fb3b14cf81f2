/*
 * A non-interactive widget that draws an optional bold title centred over word-wrapped body text
 * and outlines itself when focused. Its height follows from the wrapped line count so that the
 * layout can reserve space. Key, pointer and resize calls are ignored.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class TextBoxItem extends AnimatedWidget {
   private String[] lines;
   private String title;

   static {
      CalraRel.classLoaded("bgj");
   }

   /**
    * The width is stored before wrapping because splitText wraps to it. With null text, lines stay
    * null and the height is left unset.
    */
   public TextBoxItem(String title, String text, int width) {
      this.title = title;
      this.width = width;
      if (text != null) {
         this.splitText(text);
      }

   }

   private void splitText(String text) {
      this.lines = StringUtil.wrap(text, this.width, StringUtil.bodyFont);
      // Each line takes the body font height plus 4, and the title row is always counted. For
      // example, 3 lines with body height 12 and title height 14 give 3 * 16 + 14 + 4 = 66.
      this.height = this.lines.length * (StringUtil.bodyFont.getHeight() + 4) + StringUtil.titleFont.getHeight() + 4;
   }

   public final void setText(String text) {
      this.splitText(text);
   }

   public final void setLines(String[] lines) {
      this.lines = lines;
      this.height = lines.length * (StringUtil.bodyFont.getHeight() + 4) + StringUtil.titleFont.getHeight() + 4;
   }

   public final void paint(Graphics g) {
      int yPos = this.y;
      if (this.title != null && this.title.length() > 0) {
         StringUtil.titleFont.setColor(0);
         StringUtil.titleFont.setStyle(1);
         StringUtil.titleFont.drawString(g, this.title, this.x + this.width / 2, this.y, 1);
         // The body starts below the title row only when a title is drawn; otherwise it starts at
         // y.
         yPos = this.y + StringUtil.titleFont.getHeight() + 4;
      }

      if (this.lines != null && this.lines.length > 0) {
         StringUtil.bodyFont.setColor(8947848);

         for(int j = 0; j < this.lines.length; ++j) {
            StringUtil.bodyFont.drawString(g, this.lines[j], this.x + this.width / 2, yPos + j * (StringUtil.bodyFont.getHeight() + 4), 1);
         }
      }

      if (this.isFocused()) {
         // The focus frame starts 2 pixels above y and spans the computed height.
         AppState.drawFrame(g, AppState.colors[40], this.x, this.y - 2, this.width, this.height, 1);
      }

   }

   /**
    * Returns a fixed name rather than the title field.
    */
   public final String getTitle() {
      return "olaTextBox";
   }

   public final void handleKey(int keyCode) {
   }

   public final void onPointerPressed(int x, int y) {
   }

   public final void setSize(int width, int height) {
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("bgj");
   }

   public static void staticSuperCleaningRoutine() {
   }
}

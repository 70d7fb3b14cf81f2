/*
 * Draws the board's state with MIDP Graphics: pieces, the cursor box, the selection box, a
 * flashing blink cell and flashing marks. Every painter turns a cell's column and row into a
 * screen centre with board.toScreen, adds the caller's offsets and subtracts half of pieceSize to
 * get a top-left corner. Square boards draw player 1 as a thickened X and player 2 as a two-pixel
 * ring, and other boards draw a filled disc. The blink and mark painters share per-instance
 * counters that step once per call, so their timing depends on how often they are called.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class BoardRenderer extends BoardPanel {

  /**
   * Paints left for the current blink; reset to 30 whenever no blink is set, and 0 at
   * construction, so a blink already set on the first call is cleared without being drawn.
   */
  private int blinkCount = 0;
  /**
   * Paints left for the current marks, kept the same way as blinkCount.
   */
  private int marksCount = 0;

  static
  {
    CalraRel.classLoaded("yy");
  }

  /**
   * x and y are not passed on; the panel is placed at 0, 0 with the given size.
   */
  public BoardRenderer(int x, int y, int width, int height)
  {
    super(0, 0, width, height);
  }

  protected final void paintPieces(Graphics g, int offsetX, int offsetY)
  {
    int cells[][][] = board.cells;
    if(board != null)
    {
      for(int i = 0; i < board.cells.length; i++)
        for(int k = 0; k < cells[i].length; k++)
          if(cells[i][k][0] == 1 || cells[i][k][0] == 2)
          {
            int pos[] = board.toScreen(i, k);
            if(cells[i][k][0] == 1)
              g.setColor(board.redColor);
            else if(cells[i][k][0] == 2)
              g.setColor(board.blueColor);
            if(board instanceof SquareBoard)
            {
              if(cells[i][k][0] == 2)
              {
                // Example: a centre of (40, 40) with pieceSize 10 gives a 10-pixel box from (35,
                // 35); the second arc is inset one pixel, so the ring is two pixels thick.
                g.drawArc(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, board.pieceSize, board.pieceSize, 0, 360);
                g.drawArc((pos[0] + offsetX - board.pieceSize / 2) + 1, (pos[1] + offsetY - board.pieceSize / 2) + 1, board.pieceSize - 2, board.pieceSize - 2, 0, 360);
              } else
              if(cells[i][k][0] == 1)
              {
                // Each diagonal of the X is drawn three times, once on the corner line and once
                // shifted a pixel to each side, to thicken it.
                g.drawLine(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize);
                g.drawLine(pos[0] + offsetX - board.pieceSize / 2, (pos[1] + offsetY - board.pieceSize / 2) + 1, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize - 1, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize);
                g.drawLine((pos[0] + offsetX - board.pieceSize / 2) + 1, pos[1] + offsetY - board.pieceSize / 2, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize - 1);
                g.drawLine(pos[0] + offsetX - board.pieceSize / 2, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, pos[1] + offsetY - board.pieceSize / 2);
                g.drawLine(pos[0] + offsetX - board.pieceSize / 2, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize - 1, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize - 1, pos[1] + offsetY - board.pieceSize / 2);
                g.drawLine((pos[0] + offsetX - board.pieceSize / 2) + 1, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, (pos[1] + offsetY - board.pieceSize / 2) + 1);
              }
            } else
            {
              g.fillArc(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, board.pieceSize, board.pieceSize, 0, 360);
            }
          }

      return;
    } else
    {
      return;
    }
  }

  protected final void paintCursor(Graphics g, int offsetX, int offsetY)
  {
    int pos[] = board.toScreen(board.cursor[0], board.cursor[1]);
    g.setColor(board.greenColor);
    // The box is one pixel larger on every side than the piece box, so it frames the piece without
    // covering it.
    g.drawRect(pos[0] + offsetX - board.pieceSize / 2 - 1, pos[1] + offsetY - board.pieceSize / 2 - 1, board.pieceSize + 2, board.pieceSize + 2);
  }

  protected final void paintBlink(Graphics g, int offsetX, int offsetY)
  {
    if(board.getBlink() == null)
    {
      blinkCount = 30;
      return;
    }
    // After 30 paints with the same blink set, the blink is cleared on the board, and the next
    // call resets the counter.
    if(blinkCount <= 0)
    {
      board.setBlink(null);
      return;
    }
    blinkCount--;
    int blink[] = board.getBlink();
    int pos[] = board.toScreen(blink[0], blink[1]);
    // The colour alternates between black and white on each paint, so the cell flashes.
    if(blinkCount % 2 == 0)
      g.setColor(0);
    else
      g.setColor(0xffffff);
    if(board instanceof SquareBoard)
    {
      g.fillRect(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, board.pieceSize, board.pieceSize);
    } else
    {
      // Round cells get a disc two pixels wider than the piece, covering its edge.
      g.fillArc(pos[0] + offsetX - board.pieceSize / 2 - 1, pos[1] + offsetY - board.pieceSize / 2 - 1, board.pieceSize + 2, board.pieceSize + 2, 0, 360);
      return;
    }

  }

  protected final void paintSelection(Graphics g, int offsetX, int offsetY)
  {
    // With nothing selected, no box is drawn; otherwise a yellow box the size of the cursor's is
    // drawn.
    if(board.selected == null)
      return;
    int pos[] = board.toScreen(board.selected[0], board.selected[1]);
    g.setColor(board.yellowColor);
    g.drawRect(pos[0] + offsetX - board.pieceSize / 2 - 1, pos[1] + offsetY - board.pieceSize / 2 - 1, board.pieceSize + 2, board.pieceSize + 2);
  }

  protected final void paintMarks(Graphics g, int offsetX, int offsetY)
  {
    if(board.getMarks() == null)
    {
      marksCount = 30;
      return;
    }
    if(marksCount <= 0)
    {
      board.clearMarks();
      return;
    }
    marksCount--;
    // Marks are drawn only on odd counts, so they show on every other paint: starting from 30 they
    // appear at 29, 27 and so on down to 1, fifteen times, before being cleared.
    if(marksCount % 2 == 0)
      return;
    int marks[] = board.getMarks();
    // marks holds flat triples of player value, column and row, so i steps by 3; a value other
    // than 1 or 2 keeps the previous colour.
    for(int i = 0; i < marks.length; i += 3)
    {
      if(marks[i] == 1)
        g.setColor(board.redColor);
      else
      if(marks[i] == 2)
        g.setColor(board.blueColor);
      int pos[] = board.toScreen(marks[i + 1], marks[i + 2]);
      if(board instanceof SquareBoard)
      {
        if(marks[i] == 2)
        {
          g.drawArc(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, board.pieceSize, board.pieceSize, 0, 360);
          g.drawArc((pos[0] + offsetX - board.pieceSize / 2) + 1, (pos[1] + offsetY - board.pieceSize / 2) + 1, board.pieceSize - 2, board.pieceSize - 2, 0, 360);
        } else
        if(marks[i] == 1)
        {
          g.drawLine(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize);
          g.drawLine(pos[0] + offsetX - board.pieceSize / 2, (pos[1] + offsetY - board.pieceSize / 2) + 1, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize - 1, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize);
          g.drawLine((pos[0] + offsetX - board.pieceSize / 2) + 1, pos[1] + offsetY - board.pieceSize / 2, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize - 1);
          g.drawLine(pos[0] + offsetX - board.pieceSize / 2, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, pos[1] + offsetY - board.pieceSize / 2);
          g.drawLine(pos[0] + offsetX - board.pieceSize / 2, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize - 1, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize - 1, pos[1] + offsetY - board.pieceSize / 2);
          g.drawLine((pos[0] + offsetX - board.pieceSize / 2) + 1, (pos[1] + offsetY - board.pieceSize / 2) + board.pieceSize, (pos[0] + offsetX - board.pieceSize / 2) + board.pieceSize, (pos[1] + offsetY - board.pieceSize / 2) + 1);
        }
      } else
      {
        g.fillArc(pos[0] + offsetX - board.pieceSize / 2, pos[1] + offsetY - board.pieceSize / 2, board.pieceSize, board.pieceSize, 0, 360);
      }
    }

  }

  /**
   * Repeats the static initializer's registration call.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yy");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}

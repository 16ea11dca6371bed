/*
 * Builds, when constructed, eleven fixed layouts that each divide a widthPx by heightPx area into
 * 20 axis-aligned rectangles meeting edge to edge with no gaps. Each layout is stored as a
 * ShapeGroup in the inherited groups list. Each rectangle is an array of four PointF corners whose
 * coordinates are hard-coded fractions of the two constructor arguments, so one set of fractions
 * serves every size. The init block first replaces groups with an empty list, then builds the
 * layouts one after another inside nested apply blocks and appends each as soon as its rectangles
 * are in place. A layout's index in groups therefore follows its order in the source, from 0 for
 * the first to 10 for the last.
 */
package app.tiles

import android.graphics.PointF

/**
 * widthPx and heightPx are plain constructor parameters, not properties, so they can be read only
 * while init runs. Every corner below multiplies a Float fraction by one of them, which turns the
 * Int into a Float. No check is made on them. A width or height of 0 collapses every rectangle to
 * a line or a point, and a negative value mirrors the whole layout across the origin on that axis.
 */
class TilePattern(widthPx: Int, heightPx: Int) : PatternBase() {

  /**
   * Members here belong to the class as a whole, so one value is shared by every TilePattern
   * instance rather than held once per object.
   */
  companion object {
    /**
     * Private and mutable. 20 is also the number of rectangles in each of the eleven groups built
     * below, counted group by group. A layout edited to add or remove a rectangle would no longer
     * hold that many.
     */
    private var cellCount = 20;
  }

  /**
   * Runs after the PatternBase constructor has finished, so whatever that constructor stored in
   * groups is replaced by the assignment below. All construction work happens here, in source
   * order, and nothing in this class changes groups afterwards.
   */
  init {
    // Must come before the first groups.add, so the eleven layouts start from an empty list at
    // index 0. The element type is inferred from the declared type of groups.
    groups = ArrayList()
    // Each group is a set of rectangles given by their four corners
    ArrayList<Array<PointF>>().apply {
      // First layout: four rows, each 0.25 of the height. The top two rows have four equal columns
      // of width 0.25. The lower two rows each split both outer quarter columns into eighths. That
      // gives 4 + 4 + 6 + 6 = 20 rectangles. The list created here is the receiver that every
      // add(this) in this block appends to.
      ArrayList<Array<PointF>>().apply{
        // Every rectangle in the file lists its corners as (left, top), (right, top), (right,
        // bottom), (left, bottom), which runs clockwise on a canvas whose y grows downward. For
        // widthPx 1080 and heightPx 1920, this first cell is (0,0), (270,0), (270,480), (0,480).
        arrayOf(
          PointF(0.0f * widthPx, 0.0f * heightPx),
          PointF(0.25f * widthPx, 0.0f * heightPx),
          PointF(0.25f * widthPx, 0.25f * heightPx),
          PointF(0.0f * widthPx, 0.25f * heightPx)
        ).apply {
          // Array has no add method, so add resolves to the enclosing ArrayList receiver and
          // appends the array to it. Inside this inner apply, this means the four-point array, not
          // the list.
          add(this)
        }
        // Its left edge, 0.25 of the width, equals the previous cell's right edge. Both are
        // computed as the same Float product, so for any width the two edges coincide exactly and
        // neighbouring cells neither gap nor overlap. The trailing comma after the last PointF is
        // legal Kotlin and changes nothing.
        arrayOf(
          PointF(0.25f * widthPx, 0.0f * heightPx),
          PointF(0.5f * widthPx, 0.0f * heightPx),
          PointF(0.5f * widthPx, 0.25f * heightPx),
          PointF(0.25f * widthPx, 0.25f * heightPx),
        ).apply {
          add(this)
        }
        // Third quarter column of the top row. At width 1080 it runs from 540 to 810 px, the same
        // 270 px as its neighbours.
        arrayOf(
          PointF(0.5f * widthPx, 0.0f * heightPx),
          PointF(0.75f * widthPx, 0.0f * heightPx),
          PointF(0.75f * widthPx, 0.25f * heightPx),
          PointF(0.5f * widthPx, 0.25f * heightPx),
        ).apply {
          add(this)
        }
        // Closes the top row at the full width, 1.0 of widthPx, so the last corner x equals
        // widthPx exactly (1080 in the running example).
        arrayOf(
          PointF(0.75f * widthPx, 0.0f * heightPx),
          PointF(1.0f * widthPx, 0.0f * heightPx),
          PointF(1.0f * widthPx, 0.25f * heightPx),
          PointF(0.75f * widthPx, 0.25f * heightPx),
        ).apply {
          add(this)
        }
        // The second row repeats the four quarter columns one band lower, y from 0.25 to 0.5,
        // which is 480 to 960 px at height 1920.
        arrayOf(
          PointF(0.0f * widthPx, 0.25f * heightPx),
          PointF(0.25f * widthPx, 0.25f * heightPx),
          PointF(0.25f * widthPx, 0.5f * heightPx),
          PointF(0.0f * widthPx, 0.5f * heightPx),
        ).apply {
          add(this)
        }
        // The inner cells of the second row share all four of their edges with neighbours. The 0.5
        // edge they meet is the vertical centre line used by most of the layouts below.
        arrayOf(
          PointF(0.25f * widthPx, 0.25f * heightPx),
          PointF(0.5f * widthPx, 0.25f * heightPx),
          PointF(0.5f * widthPx, 0.5f * heightPx),
          PointF(0.25f * widthPx, 0.5f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.5f * widthPx, 0.25f * heightPx),
          PointF(0.75f * widthPx, 0.25f * heightPx),
          PointF(0.75f * widthPx, 0.5f * heightPx),
          PointF(0.5f * widthPx, 0.5f * heightPx),
        ).apply {
          add(this)
        }
        // Last cell of the second row. After it the list holds 8 rectangles, all 270 by 480 px in
        // the 1080 by 1920 example.
        arrayOf(
          PointF(0.75f * widthPx, 0.25f * heightPx),
          PointF(1.0f * widthPx, 0.25f * heightPx),
          PointF(1.0f * widthPx, 0.5f * heightPx),
          PointF(0.75f * widthPx, 0.5f * heightPx),
        ).apply {
          add(this)
        }
        // The third row switches to six columns. The left quarter is split at 0.125, so at width
        // 1080 the first two cells run 0–135 and 135–270, while the middle two cells stay 270 px
        // wide.
        arrayOf(
          PointF(0.0f * widthPx, 0.5f * heightPx),
          PointF(0.125f * widthPx, 0.5f * heightPx),
          PointF(0.125f * widthPx, 0.75f * heightPx),
          PointF(0.0f * widthPx, 0.75f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.125f * widthPx, 0.5f * heightPx),
          PointF(0.25f * widthPx, 0.5f * heightPx),
          PointF(0.25f * widthPx, 0.75f * heightPx),
          PointF(0.125f * widthPx, 0.75f * heightPx),
        ).apply {
          add(this)
        }
        // The middle two quarters of the third row are left whole, so this row has three different
        // cell widths in pixels: 135, 270, 270, 135 pattern mirrored about x 0.5.
        arrayOf(
          PointF(0.25f * widthPx, 0.5f * heightPx),
          PointF(0.5f * widthPx, 0.5f * heightPx),
          PointF(0.5f * widthPx, 0.75f * heightPx),
          PointF(0.25f * widthPx, 0.75f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.5f * widthPx, 0.5f * heightPx),
          PointF(0.75f * widthPx, 0.5f * heightPx),
          PointF(0.75f * widthPx, 0.75f * heightPx),
          PointF(0.5f * widthPx, 0.75f * heightPx),
        ).apply {
          add(this)
        }
        // The right quarter is split the same way at 0.875. At width 1080 that edge falls at 945,
        // giving two 135 px cells that mirror the left side.
        arrayOf(
          PointF(0.75f * widthPx, 0.5f * heightPx),
          PointF(0.875f * widthPx, 0.5f * heightPx),
          PointF(0.875f * widthPx, 0.75f * heightPx),
          PointF(0.75f * widthPx, 0.75f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.875f * widthPx, 0.5f * heightPx),
          PointF(1.0f * widthPx, 0.5f * heightPx),
          PointF(1.0f * widthPx, 0.75f * heightPx),
          PointF(0.875f * widthPx, 0.75f * heightPx),
        ).apply {
          add(this)
        }
        // The bottom row copies the third row's six columns with y from 0.75 to 1.0, which is 1440
        // to 1920 px at height 1920.
        arrayOf(
          PointF(0.0f * widthPx, 0.75f * heightPx),
          PointF(0.125f * widthPx, 0.75f * heightPx),
          PointF(0.125f * widthPx, 1.0f * heightPx),
          PointF(0.0f * widthPx, 1.0f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.125f * widthPx, 0.75f * heightPx),
          PointF(0.25f * widthPx, 0.75f * heightPx),
          PointF(0.25f * widthPx, 1.0f * heightPx),
          PointF(0.125f * widthPx, 1.0f * heightPx),
        ).apply {
          add(this)
        }
        // First of the two whole middle quarters in the bottom row. Its corners at 1080 by 1920
        // are (270,1440), (540,1440), (540,1920), (270,1920).
        arrayOf(
          PointF(0.25f * widthPx, 0.75f * heightPx),
          PointF(0.5f * widthPx, 0.75f * heightPx),
          PointF(0.5f * widthPx, 1.0f * heightPx),
          PointF(0.25f * widthPx, 1.0f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.5f * widthPx, 0.75f * heightPx),
          PointF(0.75f * widthPx, 0.75f * heightPx),
          PointF(0.75f * widthPx, 1.0f * heightPx),
          PointF(0.5f * widthPx, 1.0f * heightPx),
        ).apply {
          add(this)
        }
        arrayOf(
          PointF(0.75f * widthPx, 0.75f * heightPx),
          PointF(0.875f * widthPx, 0.75f * heightPx),
          PointF(0.875f * widthPx, 1.0f * heightPx),
          PointF(0.75f * widthPx, 1.0f * heightPx),
        ).apply {
          add(this)
        }
        // Twentieth and last rectangle of the first layout. Its bottom-right corner, 1.0 times
        // both sizes, is the far corner of the whole area.
        arrayOf(
          PointF(0.875f * widthPx, 0.75f * heightPx),
          PointF(1.0f * widthPx, 0.75f * heightPx),
          PointF(1.0f * widthPx, 1.0f * heightPx),
          PointF(0.875f * widthPx, 1.0f * heightPx),
        ).apply {
          add(this)
        }
        // Here this is the first layout's own list, now holding 20 arrays. Wrapping it in
        // ShapeGroup and appending the result makes it groups[0]. The enclosing apply then returns
        // this same list, which becomes the receiver of the chained apply blocks that follow.
        groups.add(ShapeGroup(this))
      }.apply {
        // Each chained block receives the first layout's list but builds a fresh ArrayList inside
        // it. add and this resolve to the innermost receiver, so the rectangles below go into the
        // new list and the first list gains nothing. An add moved outside this inner apply would
        // append to the first layout's list instead.
        ArrayList<Array<PointF>>().apply {
          // Second layout. Its top row has five cells, with only the right quarter split at 0.875.
          // Rows two and three match the first layout. The bottom row has five cells, with only
          // the left quarter split at 0.125. In total 5 + 4 + 6 + 5 = 20.
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx)
          ).apply {
            add(this)
          }
          // The top row's second and third quarters stay whole: 270 px wide at width 1080, 480 px
          // tall at height 1920.
          arrayOf(
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // This splits the right quarter of the top row at 0.875. At width 1080 the two cells run
          // 810–945 and 945–1080, each 135 px wide.
          arrayOf(
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.875f * widthPx, 0.0f * heightPx),
            PointF(0.875f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // Completes a top row of five cells, so this layout's sixth rectangle is the first cell
          // of row two.
          arrayOf(
            PointF(0.875f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.875f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // Row two is the same four quarter columns as in the first layout, y 0.25 to 0.5.
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Row three again splits both outer quarters, giving the same six cells as the first
          // layout's third row.
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The right side of row three splits at 0.875 as well, so in this layout only the top
          // and bottom rows differ from the first.
          arrayOf(
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom row splits only the left quarter: two 0.125 cells, 0–135 and 135–270 px at
          // width 1080, followed by three whole quarters.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
            PointF(0.125f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Spans the whole right quarter, 0.75 to 1.0, instead of two eighths, which is why the
          // bottom row has five cells rather than six.
          arrayOf(
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // this is the inner list here, so the second layout becomes groups[1]. groups resolves
          // to the TilePattern property because ArrayList has no member of that name.
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Third layout. The top row splits the first and third quarters into eighths, at 0.125 and
        // 0.625, for six cells. Row two has four quarters, row three the same six cells as before,
        // and the bottom row four whole quarters. In total 6 + 4 + 6 + 4 = 20.
        ArrayList<Array<PointF>>().apply {
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.125f * widthPx, 0.0f * heightPx),
            PointF(0.125f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx)
          ).apply {
            add(this)
          }
          // Second half of the split first quarter, 135–270 px at width 1080.
          arrayOf(
            PointF(0.125f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.125f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The second quarter of the top row stays whole, between the two split quarters on
          // either side of it.
          arrayOf(
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The 0.625 edge halves the third quarter. At width 1080 the two cells run 540–675 and
          // 675–810.
          arrayOf(
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.625f * widthPx, 0.0f * heightPx),
            PointF(0.625f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.625f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.625f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The right quarter of the top row stays whole here, unlike in the second layout, where
          // it was split.
          arrayOf(
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Row three restores the six-cell pattern, split at 0.125 and 0.875, with y from 0.5 to
          // 0.75 (960 to 1440 px at height 1920).
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom row of this layout is four undivided quarters, so the y band 0.75 to 1.0 is
          // filled by four 270 by 480 px cells in the 1080 by 1920 example.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[2].
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Fourth layout. It is like the third, except that the top row splits the first and last
        // quarters, at 0.125 and 0.875, instead of the first and third. Its rows hold 6 + 4 + 6 +
        // 4 = 20 rectangles.
        ArrayList<Array<PointF>>().apply {
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.125f * widthPx, 0.0f * heightPx),
            PointF(0.125f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.125f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The top row's third quarter stays whole here, 540–810 px at width 1080, where the
          // third layout split it at 0.625.
          arrayOf(
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The right quarter of the top row splits at 0.875, mirroring the split at 0.125 on the
          // left. With row three split the same way, the top and third rows are identical in x.
          arrayOf(
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.875f * widthPx, 0.0f * heightPx),
            PointF(0.875f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.875f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.875f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Row three again has six cells with both outer quarters halved.
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom row is four whole quarters, as in the third layout.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[3].
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Fifth layout. The top row has five cells, with the right quarter split. Row two has four
        // quarters. Row three has seven cells: its first and second quarters are halved, its third
        // is whole, and its last is halved. The bottom row has four quarters. In total 5 + 4 + 7 +
        // 4 = 20.
        ArrayList<Array<PointF>>().apply {
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The top row's right quarter splits at 0.875, into 810–945 and 945–1080 px at width
          // 1080.
          arrayOf(
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.875f * widthPx, 0.0f * heightPx),
            PointF(0.875f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.875f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.875f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Row three begins with the left quarter halved at 0.125.
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The 0.375 edge halves the second quarter, the only inner quarter split in this layout.
          // At width 1080 the two cells run 270–405 and 405–540.
          arrayOf(
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.375f * widthPx, 0.5f * heightPx),
            PointF(0.375f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.375f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.375f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The third quarter of row three stays whole, 540–810 px at width 1080, between the
          // split cells on either side.
          arrayOf(
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // This closes row three at seven cells, the largest row count in any quarter-grid layout
          // here.
          arrayOf(
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom row is four whole quarters, which keeps the layout's total at 20 despite
          // the seven-cell row above.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[4].
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Sixth layout. The top row has five cells, with the second quarter split at 0.375. Row
        // two has four quarters. Row three has six cells. The bottom row has five cells, with the
        // left quarter split. In total 5 + 4 + 6 + 5 = 20.
        ArrayList<Array<PointF>>().apply {
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // With width 1080 the split second quarter gives cells 270–405 and 405–540. Their shared
          // edge at 0.375 does not appear in any other row of this layout.
          arrayOf(
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.375f * widthPx, 0.0f * heightPx),
            PointF(0.375f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.375f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.375f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The right quarter of the top row stays whole, 810–1080 px.
          arrayOf(
            PointF(0.75f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Row three has the usual six cells, split at 0.125 and 0.875.
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.75f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.875f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.875f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom row splits only the left quarter at 0.125, like the second layout's bottom
          // row.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.125f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.125f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
            PointF(0.125f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom row's right quarter is whole, so that row ends with a 270 px cell at width
          // 1080.
          arrayOf(
            PointF(0.75f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.75f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[5].
          groups.add(ShapeGroup(this))
        }
      }.apply{
        // Seventh layout. This one leaves the quarter grid in x. A top band, y 0 to 0.25, and a
        // bottom band, 0.75 to 1.0, each hold six columns. The middle band has a left column and a
        // right column of three stacked cells, with two large cells between them. In total 6 + 6 +
        // 3 + 2 + 3 = 20.
        ArrayList<Array<PointF>>().apply {
          // Columns step by 0.165. With width 1080 the edges fall at 0, about 178.2, 356.4, 534.6,
          // 712.8 and 891, and the sixth column runs from 891 to 1080, 189 px wide. Fractional
          // pixel positions stay as Float and are not rounded here.
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.33f * widthPx, 0.0f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.0f * heightPx),
            PointF(0.495f * widthPx, 0.0f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The fourth column starts at 0.495, about 534.6 px at width 1080, just left of the 0.5
          // centre line used by the quarter-grid layouts.
          arrayOf(
            PointF(0.495f * widthPx, 0.0f * heightPx),
            PointF(0.66f * widthPx, 0.0f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The sixth column, 0.825 to 1.0, is 0.175 of the width, so it is the widest cell in the
          // band.
          arrayOf(
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom band repeats the top band's six columns with y from 0.75 to 1.0, which is
          // 1440 to 1920 px at height 1920.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 1.0f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 1.0f * heightPx),
            PointF(0.33f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 1.0f * heightPx),
            PointF(0.495f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
            PointF(0.66f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Left column of the middle band, x 0 to 0.165, cut at y 0.41 and 0.57. At height 1920
          // the three cells are 307.2, 307.2 and 345.6 px tall, the last ending at 1440.
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.41f * heightPx),
            PointF(0.0f * widthPx, 0.41f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.41f * heightPx),
            PointF(0.165f * widthPx, 0.41f * heightPx),
            PointF(0.165f * widthPx, 0.57f * heightPx),
            PointF(0.0f * widthPx, 0.57f * heightPx),
          ).apply {
            add(this)
          }
          // The lowest left-column cell, 0.57 to 0.75, is 0.18 of the height and so taller than
          // the two above it.
          arrayOf(
            PointF(0.0f * widthPx, 0.57f * heightPx),
            PointF(0.165f * widthPx, 0.57f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // First of two large central cells, x 0.165 to 0.5 and y 0.25 to 0.75, which is about
          // 178.2–540 by 480–1440 px at 1080 by 1920. Its right edge at 0.5 falls between the band
          // column edges at 0.495 and 0.66.
          arrayOf(
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The second central cell, x 0.5 to 0.825, ends exactly on the right column's left edge,
          // so the middle band has no gap between them.
          arrayOf(
            PointF(0.5f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.5f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The right column mirrors the left one, x 0.825 to 1.0, with the same y cuts at 0.41
          // and 0.57.
          arrayOf(
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.41f * heightPx),
            PointF(0.825f * widthPx, 0.41f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.41f * heightPx),
            PointF(1.0f * widthPx, 0.41f * heightPx),
            PointF(1.0f * widthPx, 0.57f * heightPx),
            PointF(0.825f * widthPx, 0.57f * heightPx),
          ).apply {
            add(this)
          }
          // Twentieth rectangle of the seventh layout, closing the middle band's right column at y
          // 0.75.
          arrayOf(
            PointF(0.825f * widthPx, 0.57f * heightPx),
            PointF(1.0f * widthPx, 0.57f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[6].
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Eighth layout. It has the same top and bottom bands and side columns as the seventh, but
        // its centre is cut horizontally at y 0.5 into two cells, each spanning x 0.165 to 0.825.
        ArrayList<Array<PointF>>().apply {
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.33f * widthPx, 0.0f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.0f * heightPx),
            PointF(0.495f * widthPx, 0.0f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.0f * heightPx),
            PointF(0.66f * widthPx, 0.0f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // Bottom band, same six 0.165-step columns at y 0.75 to 1.0.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 1.0f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 1.0f * heightPx),
            PointF(0.33f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 1.0f * heightPx),
            PointF(0.495f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
            PointF(0.66f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // The left column again uses cuts at 0.41 and 0.57, so only the two central cells differ
          // from the seventh layout.
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.41f * heightPx),
            PointF(0.0f * widthPx, 0.41f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.41f * heightPx),
            PointF(0.165f * widthPx, 0.41f * heightPx),
            PointF(0.165f * widthPx, 0.57f * heightPx),
            PointF(0.0f * widthPx, 0.57f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.57f * heightPx),
            PointF(0.165f * widthPx, 0.57f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // Upper central cell, about 178.2–891 px wide and 480–960 px tall at 1080 by 1920. It
          // shares its left and right edges with the side columns.
          arrayOf(
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Lower central cell. Its top edge at 0.5 matches the upper cell's bottom edge, so
          // together they fill y 0.25 to 0.75.
          arrayOf(
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.41f * heightPx),
            PointF(0.825f * widthPx, 0.41f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.41f * heightPx),
            PointF(1.0f * widthPx, 0.41f * heightPx),
            PointF(1.0f * widthPx, 0.57f * heightPx),
            PointF(0.825f * widthPx, 0.57f * heightPx),
          ).apply {
            add(this)
          }
          // Last right-column cell. Apart from the centre, the eighth layout's list order matches
          // the seventh layout's rectangle for rectangle.
          arrayOf(
            PointF(0.825f * widthPx, 0.57f * heightPx),
            PointF(1.0f * widthPx, 0.57f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[7].
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Ninth layout. Two full-width bands of six columns fill y 0.5 to 1.0. The top half holds
        // a left column and a right column of three stacked cells, with two central cells stacked
        // at y 0.25 between them. In total 6 + 6 + 3 + 2 + 3 = 20.
        ArrayList<Array<PointF>>().apply {
          // The list starts with the bottom band, y 0.75 to 1.0, so index 0 of this group is the
          // lower-left cell rather than the top-left cell as in the earlier layouts.
          arrayOf(
            PointF(0.0f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 1.0f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 1.0f * heightPx),
            PointF(0.33f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 1.0f * heightPx),
            PointF(0.495f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
            PointF(0.66f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Ends the bottom band at x 1.0. The next six rectangles form the band directly above
          // it.
          arrayOf(
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // The second band, y 0.5 to 0.75, uses the same six columns, so the two bands stack into
          // a grid of 12 cells.
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.0f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.33f * widthPx, 0.5f * heightPx),
            PointF(0.33f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.5f * heightPx),
            PointF(0.495f * widthPx, 0.5f * heightPx),
            PointF(0.495f * widthPx, 0.75f * heightPx),
            PointF(0.33f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.5f * heightPx),
            PointF(0.66f * widthPx, 0.5f * heightPx),
            PointF(0.66f * widthPx, 0.75f * heightPx),
            PointF(0.495f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.66f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // The left column of the top half steps by 0.165 in y. At height 1920 its cells are
          // 316.8, 316.8 and 326.4 px tall, the last ending at 0.5, which is 960.
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.165f * heightPx),
            PointF(0.0f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.165f * heightPx),
            PointF(0.165f * widthPx, 0.165f * heightPx),
            PointF(0.165f * widthPx, 0.33f * heightPx),
            PointF(0.0f * widthPx, 0.33f * heightPx),
          ).apply {
            add(this)
          }
          // The 0.33 to 0.5 cell is 0.17 of the height, slightly taller than the two 0.165-step
          // cells above it.
          arrayOf(
            PointF(0.0f * widthPx, 0.33f * heightPx),
            PointF(0.165f * widthPx, 0.33f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Upper central cell, x 0.165 to 0.825 and y 0 to 0.25. The cell below it reaches y 0.5,
          // which meets the top of the six-column band.
          arrayOf(
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // The right column, x 0.825 to 1.0, uses the same y cuts as the left column, at 0.165
          // and 0.33.
          arrayOf(
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.165f * heightPx),
            PointF(0.825f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.165f * heightPx),
            PointF(1.0f * widthPx, 0.165f * heightPx),
            PointF(1.0f * widthPx, 0.33f * heightPx),
            PointF(0.825f * widthPx, 0.33f * heightPx),
          ).apply {
            add(this)
          }
          // Last rectangle of the ninth layout. Because of the list order, the top-right corner of
          // the area lies in the third-to-last rectangle, not the last.
          arrayOf(
            PointF(0.825f * widthPx, 0.33f * heightPx),
            PointF(1.0f * widthPx, 0.33f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[8].
          groups.add(ShapeGroup(this))
        }
      }.apply{
        // Tenth layout. Two full-width bands of six columns fill y 0 to 0.5. The bottom half has a
        // left column and a right column of three cells, cut at y 0.66 and 0.82, with two central
        // cells stacked at 0.75 between them.
        ArrayList<Array<PointF>>().apply {
          // The top band again uses the 0.165-step columns, here in the top-down order of the
          // earlier layouts rather than the reversed order of the ninth.
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.0f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.0f * heightPx),
            PointF(0.33f * widthPx, 0.0f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.0f * heightPx),
            PointF(0.495f * widthPx, 0.0f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.0f * heightPx),
            PointF(0.66f * widthPx, 0.0f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
          ).apply {
            add(this)
          }
          // The second band, y 0.25 to 0.5, uses the same six columns as the top band, so 12 small
          // cells fill the top half.
          arrayOf(
            PointF(0.0f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.0f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.165f * widthPx, 0.25f * heightPx),
            PointF(0.33f * widthPx, 0.25f * heightPx),
            PointF(0.33f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.33f * widthPx, 0.25f * heightPx),
            PointF(0.495f * widthPx, 0.25f * heightPx),
            PointF(0.495f * widthPx, 0.5f * heightPx),
            PointF(0.33f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.495f * widthPx, 0.25f * heightPx),
            PointF(0.66f * widthPx, 0.25f * heightPx),
            PointF(0.66f * widthPx, 0.5f * heightPx),
            PointF(0.495f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.66f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(0.66f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.25f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
          ).apply {
            add(this)
          }
          // Left column cells at height 1920 span 960–1267.2, 1267.2–1574.4 and 1574.4–1920, which
          // is 307.2, 307.2 and 345.6 px.
          arrayOf(
            PointF(0.0f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.165f * widthPx, 0.66f * heightPx),
            PointF(0.0f * widthPx, 0.66f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.66f * heightPx),
            PointF(0.165f * widthPx, 0.66f * heightPx),
            PointF(0.165f * widthPx, 0.82f * heightPx),
            PointF(0.0f * widthPx, 0.82f * heightPx),
          ).apply {
            add(this)
          }
          // The lowest left cell runs from 0.82 to 1.0, so it is 0.18 tall, matching the
          // proportions of the seventh layout's side columns turned to this half.
          arrayOf(
            PointF(0.0f * widthPx, 0.82f * heightPx),
            PointF(0.165f * widthPx, 0.82f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // The right column mirrors the left, x 0.825 to 1.0, with cuts at 0.66 and 0.82.
          arrayOf(
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.5f * heightPx),
            PointF(1.0f * widthPx, 0.66f * heightPx),
            PointF(0.825f * widthPx, 0.66f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.66f * heightPx),
            PointF(1.0f * widthPx, 0.66f * heightPx),
            PointF(1.0f * widthPx, 0.82f * heightPx),
            PointF(0.825f * widthPx, 0.82f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.825f * widthPx, 0.82f * heightPx),
            PointF(1.0f * widthPx, 0.82f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Central cells span x 0.165 to 0.825. This one covers y 0.5 to 0.75, and the next
          // covers 0.75 to 1.0. The side columns' cuts at 0.66 and 0.82 do not line up with the
          // central split at 0.75.
          arrayOf(
            PointF(0.165f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.5f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.165f * widthPx, 0.75f * heightPx),
          ).apply {
            add(this)
          }
          // Bottom central cell. Its lower edge at 1.0 ends the tenth layout's coverage at the
          // area's bottom edge.
          arrayOf(
            PointF(0.165f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 0.75f * heightPx),
            PointF(0.825f * widthPx, 1.0f * heightPx),
            PointF(0.165f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Becomes groups[9].
          groups.add(ShapeGroup(this))
        }
      }.apply {
        // Eleventh layout. A top band, y 0 to 0.165, and a bottom band, 0.825 to 1.0, each have
        // five columns. Between them the left half is a grid of two columns by four rows, and the
        // right half holds two tall columns. In total 5 + 5 + 8 + 2 = 20.
        ArrayList<Array<PointF>>().apply {
          arrayOf(
            PointF(0.0f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.25f * widthPx, 0.165f * heightPx),
            PointF(0.0f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.5f * widthPx, 0.165f * heightPx),
            PointF(0.25f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          // Column edges in the bands are 0.25, 0.5, 0.666 and 0.832, not the 0.165 steps used
          // earlier. At width 1080 the cells are 270, 270, about 179.3, 179.3 and 181.4 px wide.
          arrayOf(
            PointF(0.5f * widthPx, 0.0f * heightPx),
            PointF(0.666f * widthPx, 0.0f * heightPx),
            PointF(0.666f * widthPx, 0.165f * heightPx),
            PointF(0.5f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.666f * widthPx, 0.0f * heightPx),
            PointF(0.832f * widthPx, 0.0f * heightPx),
            PointF(0.832f * widthPx, 0.165f * heightPx),
            PointF(0.666f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          // The last band column starts at 0.832 rather than the 0.825 used by the earlier
          // layouts, so its left edge lies at about 898.6 px at width 1080.
          arrayOf(
            PointF(0.832f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.0f * heightPx),
            PointF(1.0f * widthPx, 0.165f * heightPx),
            PointF(0.832f * widthPx, 0.165f * heightPx),
          ).apply {
            add(this)
          }
          // The bottom band starts at y 0.825, 1584 px at height 1920, and keeps the top band's
          // five columns.
          arrayOf(
            PointF(0.0f * widthPx, 0.825f * heightPx),
            PointF(0.25f * widthPx, 0.825f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
            PointF(0.0f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.825f * heightPx),
            PointF(0.5f * widthPx, 0.825f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
            PointF(0.25f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.5f * widthPx, 0.825f * heightPx),
            PointF(0.666f * widthPx, 0.825f * heightPx),
            PointF(0.666f * widthPx, 1.0f * heightPx),
            PointF(0.5f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.666f * widthPx, 0.825f * heightPx),
            PointF(0.832f * widthPx, 0.825f * heightPx),
            PointF(0.832f * widthPx, 1.0f * heightPx),
            PointF(0.666f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Last bottom-band cell. The next eight rectangles fill the left half of the middle
          // region.
          arrayOf(
            PointF(0.832f * widthPx, 0.825f * heightPx),
            PointF(1.0f * widthPx, 0.825f * heightPx),
            PointF(1.0f * widthPx, 1.0f * heightPx),
            PointF(0.832f * widthPx, 1.0f * heightPx),
          ).apply {
            add(this)
          }
          // Rows of the left-half grid step through y 0.165, 0.33, 0.495, 0.66 and 0.825, each
          // about 316.8 px at height 1920. Each row holds a cell from 0 to 0.25 and one from 0.25
          // to 0.5, listed left cell first.
          arrayOf(
            PointF(0.0f * widthPx, 0.165f * heightPx),
            PointF(0.25f * widthPx, 0.165f * heightPx),
            PointF(0.25f * widthPx, 0.33f * heightPx),
            PointF(0.0f * widthPx, 0.33f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.165f * heightPx),
            PointF(0.5f * widthPx, 0.165f * heightPx),
            PointF(0.5f * widthPx, 0.33f * heightPx),
            PointF(0.25f * widthPx, 0.33f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.33f * heightPx),
            PointF(0.25f * widthPx, 0.33f * heightPx),
            PointF(0.25f * widthPx, 0.495f * heightPx),
            PointF(0.0f * widthPx, 0.495f * heightPx),
          ).apply {
            add(this)
          }
          // The grid's third row, y 0.33 to 0.495, is about 633.6 to 950.4 px at height 1920. Its
          // right cell ends at x 0.5, where the tall columns begin.
          arrayOf(
            PointF(0.25f * widthPx, 0.33f * heightPx),
            PointF(0.5f * widthPx, 0.33f * heightPx),
            PointF(0.5f * widthPx, 0.495f * heightPx),
            PointF(0.25f * widthPx, 0.495f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.495f * heightPx),
            PointF(0.25f * widthPx, 0.495f * heightPx),
            PointF(0.25f * widthPx, 0.66f * heightPx),
            PointF(0.0f * widthPx, 0.66f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.25f * widthPx, 0.495f * heightPx),
            PointF(0.5f * widthPx, 0.495f * heightPx),
            PointF(0.5f * widthPx, 0.66f * heightPx),
            PointF(0.25f * widthPx, 0.66f * heightPx),
          ).apply {
            add(this)
          }
          arrayOf(
            PointF(0.0f * widthPx, 0.66f * heightPx),
            PointF(0.25f * widthPx, 0.66f * heightPx),
            PointF(0.25f * widthPx, 0.825f * heightPx),
            PointF(0.0f * widthPx, 0.825f * heightPx),
          ).apply {
            add(this)
          }
          // Eighth and last grid cell. Its bottom edge at 0.825 meets the top of the bottom band.
          arrayOf(
            PointF(0.25f * widthPx, 0.66f * heightPx),
            PointF(0.5f * widthPx, 0.66f * heightPx),
            PointF(0.5f * widthPx, 0.825f * heightPx),
            PointF(0.25f * widthPx, 0.825f * heightPx),
          ).apply {
            add(this)
          }
          // Right half, first of two tall cells: x 0.5 to 0.75, y 0.165 to 0.825. Its left edge
          // meets the grid at 0.5, while the band edges at 0.666 and 0.832 do not line up with its
          // right edge at 0.75.
          arrayOf(
            PointF(0.5f * widthPx, 0.165f * heightPx),
            PointF(0.75f * widthPx, 0.165f * heightPx),
            PointF(0.75f * widthPx, 0.825f * heightPx),
            PointF(0.5f * widthPx, 0.825f * heightPx),
          ).apply {
            add(this)
          }
          // Second tall cell, x 0.75 to 1.0. At 1080 by 1920 it is 270 px wide and about 1267.2 px
          // tall, from 316.8 to 1584.
          arrayOf(
            PointF(0.75f * widthPx, 0.165f * heightPx),
            PointF(1.0f * widthPx, 0.165f * heightPx),
            PointF(1.0f * widthPx, 0.825f * heightPx),
            PointF(0.75f * widthPx, 0.825f * heightPx),
          ).apply {
            add(this)
          }
          // Appended last, so this layout is groups[10], and groups holds eleven entries when init
          // ends.
          groups.add(ShapeGroup(this))
        }
      }
    }
  }
}

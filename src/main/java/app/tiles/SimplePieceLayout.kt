/*
 * Builds twelve groups that each cover the full width-by-height area. The first is one bare
 * rectangle, and the other eleven are copies of that rectangle, each tagged with one drawable
 * resource as an icon. Everything happens in the constructor, which appends to the inherited
 * groups list in a fixed order, so a group's index identifies which icon it carries. Each group
 * holds exactly one polygon, and no two groups share a list or a PointF.
 */
package app.tiles

import android.graphics.PointF
import prinetro.photogrid.videocollagemaker.charmer.collagequick.photogridmaker.R

/**
 * Unlike GridPieceLayout, corners here run top-left, bottom-left, bottom-right, top-right, so the
 * rectangle is traced in the opposite direction. Code that reads corners by position sees a
 * different sequence than for the grid cells.
 */
class SimplePieceLayout(width: Int, height: Int) : PatternBase() {
    init {
        // A fresh list is assigned before any add, so groups holds only the twelve entries built
        // below.
        groups = ArrayList<ShapeGroup>()
        run {
            // A single-polygon list. With width 200 and height 300, the polygon's corners are
            // (0,0), (0,300), (200,300) and (200,0).
            val polygons = ArrayList<Array<PointF?>?>()
            polygons.add(
                arrayOf(
                    PointF(width * 0.0f, height * 0.0f),
                    PointF(width * 0.0f, height * 1.0f),
                    PointF(width * 1.0f, height * 1.0f),
                    PointF(width * 1.0f, height * 0.0f)
                )
            )
            // The plain group, with no icon added, lands at index 0.
            groups.add(ShapeGroup(polygons))

            run {
                // Each icon shape gets its own polygon list and its own PointF objects, so
                // changing one shape's points leaves the others alone.
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                // The icon is attached after the ShapeGroup is built and before the group is
                // appended. The first Icon argument is 0 for every icon in this class. This group
                // becomes index 1.
                shape.icons.add(Icon(0, R.drawable.bully))
                groups.add(shape)
            }
            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.challenger))
                // Appended at index 2. Each block repeats the same full-area rectangle, and only
                // the drawable differs.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.climber))
                // Appended at index 3.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.conqueror))
                // Appended at index 4.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.daredevil))
                // Appended at index 5.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.demonslayer))
                // Appended at index 6.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.hijacker))
                // Appended at index 7.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.jumper))
                // Appended at index 8.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.lucky))
                // Appended at index 9.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.moonwalker))
                // Appended at index 10.
                groups.add(shape)
            }

            run {
                val polygons2 = ArrayList<Array<PointF?>?>()
                polygons2.add(
                    arrayOf(
                        PointF(width * 0.0f, height * 0.0f),
                        PointF(width * 0.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 1.0f),
                        PointF(width * 1.0f, height * 0.0f)
                    )
                )
                val shape = ShapeGroup(polygons2)
                shape.icons.add(Icon(0, R.drawable.racer))
                // The last group, at index 11. Adding another icon means another block that builds
                // its own list and its own four PointF objects in the same way.
                groups.add(shape)
            }
        }

    }

    companion object {
        /**
         * Holds 1, the number of polygons in each group built here.
         */
        private var cellCount = 1
    }
}

/*
 * Packs many unrelated orderings into one Comparator: the kind given at construction selects a
 * branch of compare. That branch casts both arguments to its own type and derives the sign from
 * their fields. No branch keeps state, so an instance stays on one ordering for its lifetime.
 * Passing objects of a type other than the one its kind expects fails with ClassCastException.
 * Kinds above 28 and negative kinds all reach the final else branch.
 */
package app.core

import android.graphics.Rect
import android.media.MediaCodec
import android.util.Size
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.Y1_2
import camera.FramePresenter
import capture.StreamSorter
import com.amplifyframework.util.FieldFinder
import crop.CropEffect
import java.io.File
import java.lang.reflect.Field
import java.util.Collections
import java.util.Comparator
import org.apache.tika.language.detect.LanguageDetector
import org.apache.tika.language.translate.Translator
import org.apache.tika.utils.CompareUtils
import reports.ReportFiles
import selection.ListHead
import selection.RankedTrack
import selection.ScoreComparator
import selection.ScoreGroup

public class MultiComparator(@JvmField val kind: Int) : Comparator<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun compare(o1: Any, o2: Any): Int {
    val result = when (kind) {
      0 -> {
        val size1 = (o1) as Size
        val size2 = (o2) as Size
        // Areas are multiplied as Long so large dimensions cannot overflow Int, and signum reduces
        // the difference to -1, 0 or 1; for example 1920x1080 (2073600) against 1280x720 (921600)
        // gives 1.
        java.lang.Long.signum(((size1.width.toLong() * (size1.height.toLong()))) - ((size2.width.toLong() * (size2.height.toLong()))))
      }

      1 -> {
        val file1 = (o1) as File
        val file2 = (o2) as File
        // The arguments are swapped, so names sort in descending order: "b.txt" comes before
        // "a.txt".
        file2.name.compareTo(file1.name)
      }

      2 -> {
        val file1 = (o1) as File
        val file2 = (o2) as File
        val endIndex = ReportFiles.namePrefixLength
        // Only the first namePrefixLength characters are compared, so names sharing that prefix
        // compare equal; a name shorter than the prefix makes substring throw
        // StringIndexOutOfBoundsException.
        file1.name.substring(0, endIndex).compareTo(file2.name.substring(0, endIndex))
      }

      3 -> throw NullPointerException()

      4 -> throw NullPointerException()

      5 -> throw NullPointerException()

      6 -> {
        val bytes1 = o1 as ByteArray
        val bytes2 = o2 as ByteArray
        // Length decides first, so a shorter array always sorts before a longer one whatever its
        // bytes: [9] comes before [0, 0].
        if (bytes1.size != bytes2.size) {
          bytes1.size - bytes2.size
        } else {
          var index = 0
          while (index < bytes1.size) {
            val byte1 = bytes1[index]
            val byte2 = bytes2[index]
            // Bytes are signed, so 0x80 (-128) sorts below 0x01; the return leaves compare
            // directly with the difference of the first unequal pair, and equal arrays fall
            // through to 0.
            if (byte1 != byte2) return byte1 - byte2
            index += 1
          }
          0
        }
      }

      7 -> {
        val entry1 = (o1) as entries.SortedEntries.SortedEntry
        val entry2 = (o2) as entries.SortedEntries.SortedEntry
        com.google.common.collect.u0_2.k().d(entry1.primary, entry2.primary).d(entry1.secondary, entry2.secondary).c(entry1.tertiary, entry2.tertiary).j()
      }

      8 -> {
        // Both items must also be KeyedItem, or the casts below throw ClassCastException; the
        // keys' own compareTo decides the order.
        val item1 = (o1) as usecase.SortableItem
        val item2 = (o2) as usecase.SortableItem
        (item1 as usecase.KeyedItem).key.compareTo((item2 as usecase.KeyedItem).key)
      }

      9 -> {
        val translator1 = (o1) as Translator
        val translator2 = (o2) as Translator
        CompareUtils.compareClassName((translator1), (translator2))
      }

      10 -> {
        val item1 = (o1) as scoring.ScoredItem
        val item2 = (o2) as scoring.ScoredItem
        // The arguments are swapped to put the highest score first, and Integer.compare avoids the
        // overflow a subtraction could hit with extreme scores.
        Integer.compare(item2.score, item1.score)
      }

      11 -> {
        // MediaCodec targets sort last, frame presenters and crop effects first.
        val info1 = (o1) as usecase.CodecInfo
        val info2 = (o2) as usecase.CodecInfo
        // Each side maps to a rank of 0, 1 or 2 and the ranks are subtracted, which cannot
        // overflow; a MediaCodec target against a FramePresenter target gives 2 - 0 = 2, and any
        // other class ranks 1, between them.
        info1.config().targetClass().let {
          if (it == MediaCodec::class.java) {
            2
          } else if (it == FramePresenter::class.java || it == CropEffect::class.java) {
            0
          } else {
            1
          }
        } - info2.config().targetClass().let {
          if (it == MediaCodec::class.java) {
            2
          } else if (it == FramePresenter::class.java || it == CropEffect::class.java) {
            0
          } else {
            1
          }
        }
      }

      12 -> {
        val state1 = (o1) as androidx.compose.runtime.u0_2
        val state2 = (o2) as androidx.compose.runtime.u0_2
        state1.a().compareTo(state2.a())
      }

      13 -> {
        val node1 = (o1) as LayoutNode
        val node2 = (o2) as LayoutNode
        if (node1.p0().J3() == node2.p0().J3()) {
          node1.E0().compareTo(node2.E0())
        } else {
          node1.p0().J3().compareTo(node2.p0().J3())
        }
      }

      14 -> {
        val view1 = o1 as View
        val view2 = o2 as View
        var order = 0
        // The same view compares as 0 without a lookup; otherwise both views need an entry in
        // Y1_2.d, or the !! throws NullPointerException.
        if (view1 !== view2) {
          val bounds = Y1_2.d
          val rect1 = bounds.get(view1)!! as Rect
          val rect2 = bounds.get(view2)!! as Rect
          // Top edges decide and bottom edges break ties: tops 10 and 10 with bottoms 50 and 40
          // give 10, placing the first view after the second.
          order = rect1.top - rect2.top
          if (order == 0) {
            order = rect1.bottom - rect2.bottom
          }
        }
        order
      }

      15 -> {
        val view1 = o1 as View
        val view2 = o2 as View
        var order = 0
        if (view1 !== view2) {
          val bounds = Y1_2.d
          val rect1 = bounds.get(view1)!! as Rect
          val rect2 = bounds.get(view2)!! as Rect
          val leftDiff = rect1.left - rect2.left
          // Left edges decide and right edges break ties, and either difference is multiplied by
          // Y1_2.c, so that value sets the sign and scale of the result.
          order = if (leftDiff == 0) {
            (rect1.right - rect2.right) * Y1_2.c
          } else {
            leftDiff * Y1_2.c
          }
        }
        order
      }

      16 -> {
        // Pairs are ordered by span length, second minus first: (2, 10) spans 8 and (0, 5) spans
        // 5, giving 3; non-Number elements throw ClassCastException.
        val range1 = (o1) as Pair<*, *>
        val range2 = (o2) as Pair<*, *>
        (range1.second as Number).toInt() - (range1.first as Number).toInt() -
          ((range2.second as Number).toInt() - (range2.first as Number).toInt())
      }

      17 -> {
        val item1 = (o1) as ordering.OrderedItem
        val item2 = (o2) as ordering.OrderedItem
        val compare = Integer.compare(item1.priority, item2.priority)
        if (compare == 0) {
          item1.name.compareTo(item2.name)
        } else {
          compare
        }
      }

      18 -> {
        val item1 = (o1) as timeline.SizedItem
        val item2 = (o2) as timeline.SizedItem
        Integer.compare(item1.source.rank, item2.source.rank)
      }

      19 -> {
        val item1 = (o1) as timeline.TimedItem
        val item2 = (o2) as timeline.TimedItem
        java.lang.Long.compare(item1.timestamp, item2.timestamp)
      }

      20 -> FieldFinder.a((o1 as Field), (o2 as Field))
      21 -> {
        val item1 = (o1) as app.settings.ItemSet
        val item2 = (o2) as app.settings.ItemSet
        // Preferred items always precede non-preferred ones; when both or neither are preferred,
        // the lower priority value comes first.
        if (item1.isPreferred() && !item2.isPreferred()) {
          -1
        } else if (item2.isPreferred() && !item1.isPreferred()) {
          1
        } else {
          Integer.compare(item1.priority().value, item2.priority().value)
        }
      }

      22 -> {
        val item1 = (o1) as ranking.RankedItem
        val item2 = (o2) as ranking.RankedItem
        util.StringComparisons.compare(item1.entry.label, item2.entry.label)
      }

      23 -> {
        val detector1 = (o1) as LanguageDetector
        val detector2 = (o2) as LanguageDetector
        CompareUtils.compareClassName((detector1), (detector2))
      }

      24 -> CompareUtils.compareClassName((o1), (o2))
      25 -> {
        val item1 = (o1) as indexing.IndexedItem
        val item2 = (o2) as indexing.IndexedItem
        // Subtracting in reverse puts higher indices first: indices 3 and 7 give 4, so the item
        // with 7 sorts ahead.
        item2.index - item1.index
      }

      26 -> {
        // -1 marks a missing value and sorts first.
        val value1 = o1 as Int
        val value2 = o2 as Int
        if (value1 == -1) {
          if (value2 == -1) 0 else -1
        } else if (value2 == -1) {
          1
        } else {
          // Two -1 values compare equal; otherwise the order is ascending, so 3 against 8 gives
          // -5.
          value1 - value2
        }
      }

      27 -> {
        val comparable1 = (o1) as MutableList<*>
        val comparable2 = (o2) as MutableList<*>
        // Only the first element's rank is compared; an empty list throws
        // IndexOutOfBoundsException and a head that is not a ListHead throws ClassCastException.
        java.lang.Integer.compare(
          (comparable1[0] as ListHead).rank,
          (comparable2[0] as ListHead).rank,
        )
      }

      28 -> {
        val group1 = (o1) as List<ScoreGroup>
        val group2 = (o2) as List<ScoreGroup>
        // Each list is reduced to its largest ScoreGroup by natural order before compareScore
        // compares the two; an empty list makes Collections.max throw NoSuchElementException.
        Collections.max(group1).compareScore(Collections.max(group2))
      }

      else -> {
        // Both lists are reduced to their maxima under ScoreComparator(1) and ScoreComparator(2),
        // and the list sizes are also fed to the chain; empty lists make Collections.max throw
        // NoSuchElementException.
        val groups1 = (o1) as List<RankedTrack>
        val groups2 = (o2) as List<RankedTrack>
        com.google.common.collect.u0_2.k().g(
          Collections.max(groups1, ScoreComparator(1)),
          Collections.max(groups2, ScoreComparator(1)),
          ScoreComparator(1),
        ).c(groups1.size, groups2.size).g(
          Collections.max(groups1, ScoreComparator(2)),
          Collections.max(groups2, ScoreComparator(2)),
          ScoreComparator(2),
        ).j()
      }
    }
    return result
  }

  /**
   * The sorter is neither stored nor used; this only fixes the kind at 11, the codec-target
   * ordering.
   */
  public constructor(sorter: StreamSorter) : this(11)
}

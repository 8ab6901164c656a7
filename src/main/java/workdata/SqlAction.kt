/*
 * Carries several unrelated one-argument bodies in one function object, and number and captured
 * are reused for whatever the chosen body needs. Bodies 1 to 4 each run one SQL statement on the
 * connection passed as the argument, using the captured work spec id and number as parameters.
 * Each of them closes the statement in finally, even when execution throws.
 */
package workdata

import F5.b_2
import F5.d_2
import com.datadoghq.flutter.sessionreplay.feature.DefaultFlutterSessionReplayFeature
import m6.o_2
import z5.u_2

/**
 * One-argument action shared by several call sites; [kind] selects the body:
 * 0 forwards a map to the Flutter session replay feature, 1 to 4 run SystemIdInfo
 * and workspec statements on a connection, any other value inserts [captured]
 * into a list at [number].
 */
class SqlAction(
    @JvmField val number: Int,
    @JvmField val kind: Int,
    @JvmField val captured: Any?
) : Function1<Any?, Any?> {

    /**
     * Only reorders arguments into the primary constructor, fixing captured to a String.
     */
    constructor(captured: String, number: Int, kind: Int) : this(number, kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> DefaultFlutterSessionReplayFeature.b(captured as String, number, arg as Map<String, Any?>)
            1 -> {
                val workSpecId = captured as String
                val connection = arg as b_2
                val statement: d_2 = connection.ta("DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?")
                try {
                    statement.j3(1, workSpecId)
                    // Here number is the generation, widened to Long; for example, generation 3
                    // removes only the row for this work spec at generation 3.
                    statement.e0(2, number.toLong())
                    statement.Z9()
                } finally {
                    statement.close()
                }
                Unit
            }
            2 -> {
                val workSpecId = captured as String
                val connection = arg as b_2
                val statement: d_2 = connection.ta("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
                val systemIdInfo: o_2? = try {
                    statement.j3(1, workSpecId)
                    statement.e0(2, number.toLong())
                    val workSpecIdColumn = u_2.d(statement, "work_spec_id")
                    val generationColumn = u_2.d(statement, "generation")
                    val systemIdColumn = u_2.d(statement, "system_id")
                    if (statement.Z9()) {
                        // Generation and system id are read as Long and narrowed with toInt, which
                        // keeps only the low 32 bits of larger values.
                        o_2(
                            statement.y8(workSpecIdColumn),
                            statement.getLong(generationColumn).toInt(),
                            statement.getLong(systemIdColumn).toInt()
                        )
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
                systemIdInfo
            }
            3 -> {
                val workSpecId = captured as String
                val connection = arg as b_2
                val statement: d_2 = connection.ta("UPDATE workspec SET stop_reason=? WHERE id=?")
                // In this body number carries the stop reason rather than a generation, and the id
                // moves to the second placeholder, matching the order in this UPDATE.
                val stopReason = number.toLong()
                try {
                    statement.e0(1, stopReason)
                    statement.j3(2, workSpecId)
                    statement.Z9()
                } finally {
                    statement.close()
                }
                Unit
            }
            4 -> {
                val workSpecId = captured as String
                val connection = arg as b_2
                // The override is set to Long.MAX_VALUE only where the stored override generation
                // equals number; for example, number 2 leaves a row whose generation is 1
                // unchanged.
                val statement: d_2 = connection.ta("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)")
                try {
                    statement.j3(1, workSpecId)
                    statement.e0(2, number.toLong())
                    statement.Z9()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                val list = arg as MutableList<Any?>
                // captured must be a collection and is inserted at index number, shifting later
                // elements; a negative number or one larger than the list size throws
                // IndexOutOfBoundsException.
                list.addAll(number, captured as Collection<Any?>)
            }
        }
    }
}

/*
 * Runs one opcode per call over five parallel typed stacks that share the single pointer stackTop,
 * so a slot index names the same position in every array. Callers put inputs in intValue,
 * longValue and objectValue before calling execute and read intResult, longResult and objectResult
 * afterwards. Object slots 5 to 8 are filled by the constructors and used as fixed registers by
 * several opcodes. Pushes start at slot 0, so a stack deeper than five slots overwrites those
 * registers. readIndex walks forward over slots released by opcode 3 so their contents can be read
 * back in order.
 */
package k.c.c.e.o;

public class StackInterpreter {
    public double doubleOperand;
    public double doubleValue;
    public float floatOperand;
    public float floatValue;
    /**
     * Written by opcodes 18, 28, 31, 37 and 41.
     */
    public int intResult;
    /**
     * Read by opcode 3 as the number of slots to release and pushed by opcode 16.
     */
    public int intValue;
    public long longResult;
    public long longValue;
    /**
     * Written by opcodes 4 and 12.
     */
    public java.lang.Object objectResult;
    /**
     * Pushed by opcode 2 and installed by opcode 33 as the only stack entry.
     */
    public java.lang.Object objectValue;
    /**
     * Every array has nine slots, so any push or read past index 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[9];
    private final long[] longStack = new long[9];
    private final float[] floatStack = new float[9];
    private final double[] doubleStack = new double[9];
    private final java.lang.Object[] objectStack = new java.lang.Object[9];
    /**
     * Index of the next free slot; it is the same for all five arrays.
     */
    private int stackTop;
    /**
     * Starts at -1, so opcodes 4, 7 and 18 throw until opcode 3 has set it.
     */
    private int readIndex;

    /**
     * Slots 5 to 8 act as registers: opcodes 1, 9, 34 and 35 push from them, and opcodes 8 and 11
     * store into them.
     */
    public StackInterpreter(java.lang.Object slot5, java.lang.Object slot6, java.lang.Object slot7, java.lang.Object slot8) {
        this.objectStack[5] = slot5;
        this.objectStack[6] = slot6;
        this.objectStack[7] = slot7;
        this.objectStack[8] = slot8;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    /**
     * Slots 7 and 8 stay null, so opcodes 9, 34 and 35 push null until opcode 8 fills slot 7.
     */
    public StackInterpreter(java.lang.Object slot5, java.lang.Object slot6) {
        this.objectStack[5] = slot5;
        this.objectStack[6] = slot6;
        this.stackTop = 0;
        this.readIndex = -1;
    }

    // Executes one opcode on the operand stacks; an opcode it does not know is returned unchanged.
    public int execute(int pc) {
        switch (pc) {
            // Pushes the object held in register slot 6.
            case 1: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[6];
                return 0;
            }
            case 2: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = this.objectValue;
                return 0;
            }
            // Releases intValue slots in one step and points readIndex at the first of them. For
            // example, stackTop 4 and intValue 2 give readIndex 2 and stackTop 2, so the next
            // reads return slots 2 and then 3.
            case 3:
                this.readIndex = this.stackTop - this.intValue;
                this.stackTop = this.readIndex;
                return 0;
            // Reads the next released object and nulls its slot so the array no longer holds it.
            case 4: {
                java.lang.Object[] objects = this.objectStack;
                int index = this.readIndex;
                this.readIndex = index + 1;
                this.objectResult = objects[index];
                objects[index] = null;
                return 0;
            }
            // Pops and discards the top object.
            case 5:
                this.stackTop--;
                this.objectStack[this.stackTop] = null;
                return 0;
            case 6: {
                long[] longs = this.longStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                longs[top] = this.longValue;
                return 0;
            }
            // Reads the next released long; unlike opcode 4, it leaves the slot as it is.
            case 7: {
                long[] longs = this.longStack;
                int index = this.readIndex;
                this.readIndex = index + 1;
                this.longResult = longs[index];
                return 0;
            }
            // Pops the top object into register slot 7, which opcode 9 pushes back later.
            case 8: {
                int top = this.stackTop - 1;
                this.stackTop = top;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object popped = objects[top];
                objects[top] = null;
                objects[7] = popped;
                return 0;
            }
            case 9: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[7];
                return 0;
            }
            // Duplicates the top object and needs at least one entry; on an empty stack it throws
            // at index -1.
            case 10: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[top - 1];
                return 0;
            }
            // Pops the top object into register slot 6.
            case 11: {
                int top = this.stackTop - 1;
                this.stackTop = top;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object popped = objects[top];
                objects[top] = null;
                objects[6] = popped;
                return 0;
            }
            // Moves the top object into objectResult but keeps stackTop, so the slot still counts
            // as used and now holds null.
            case 12: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.objectResult = objects[top - 1];
                objects[top - 1] = null;
                return 0;
            }
            case 13: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 2;
                return 0;
            }
            // Replaces the top int with its remainder mod 2 and then pops that slot, clearing its
            // object entry as well. The net depth change is -1. Java's % keeps the dividend's
            // sign, so -3 gives -1.
            case 14: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 2;
                this.stackTop = top;
                ints[top - 1] = ints[top - 1] % ints[top];
                this.stackTop = top - 1;
                this.objectStack[this.stackTop] = null;
                return 0;
            }
            // Does nothing and reports success.
            case 15:
                return 0;
            // Stores first and increments afterwards; the effect is the same as the other pushes.
            case 16:
                this.intStack[this.stackTop] = this.intValue;
                this.stackTop++;
                return 0;
            case 17: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 564;
                return 0;
            }
            case 18:
                this.intResult = this.intStack[this.readIndex];
                this.readIndex++;
                return 0;
            // Pushes the AND of the top two ints and keeps both of them. For example, 6 and 3 push
            // 2. One copy is left in the slot above the new top.
            case 19: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 2;
                ints[top + 1] = ints[top - 1];
                ints[top] = ints[top - 2];
                this.stackTop = top + 1;
                ints[top] = ints[top + 1] & ints[top];
                return 0;
            }
            case 20: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = -1;
                return 0;
            }
            // Pops the top int and XORs it into the one below.
            case 21: {
                int[] ints = this.intStack;
                int target = this.stackTop - 2;
                ints[target] = ints[target] ^ ints[this.stackTop - 1];
                this.stackTop--;
                return 0;
            }
            // Copies the top int beneath the three entries below it and keeps the top, so a, b, c,
            // d becomes d, a, b, c, d. It needs at least four ints.
            case 22: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                int moved = ints[top - 1];
                ints[top] = moved;
                ints[top - 1] = ints[top - 2];
                ints[top - 2] = ints[top - 3];
                ints[top - 3] = moved;
                return 0;
            }
            // Drops the top slot and clears its object, then pops the next int and ORs it into the
            // one below. Three slots become one.
            case 23: {
                this.stackTop--;
                this.objectStack[this.stackTop] = null;
                this.stackTop--;
                int[] ints = this.intStack;
                int target = this.stackTop - 1;
                ints[target] = ints[target] | ints[this.stackTop];
                return 0;
            }
            // ANDs the top int into the one below, then overwrites the top with 25, so the depth
            // stays the same.
            case 24: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                int[] ints = this.intStack;
                ints[top - 2] = ints[top - 2] & ints[top - 1];
                this.stackTop = top;
                ints[top - 1] = 25;
                return 0;
            }
            // Pops a shift count and shifts the int below right, keeping its sign. Java uses only
            // the low five bits of the count.
            case 25: {
                this.stackTop--;
                int[] ints = this.intStack;
                int target = this.stackTop - 1;
                ints[target] = ints[target] >> ints[this.stackTop];
                return 0;
            }
            case 26: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 1;
                return 0;
            }
            case 27: {
                this.stackTop--;
                int[] ints = this.intStack;
                int target = this.stackTop - 1;
                ints[target] = ints[target] & ints[this.stackTop];
                return 0;
            }
            // Pops the top int and sets intResult to 1 for nonzero and 0 for zero; opcode 41 gives
            // the inverse.
            case 28: {
                int top = this.stackTop - 1;
                this.stackTop = top;
                this.intResult = this.intStack[top] == 0 ? 0 : 1;
                return 0;
            }
            case 29: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = null;
                return 0;
            }
            // Replaces the top object, which must be an int[], with its length in the same int
            // slot. A null throws NullPointerException, and any other type throws
            // ClassCastException.
            case 30: {
                int[] ints = this.intStack;
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                java.lang.Object array = objects[top - 1];
                objects[top - 1] = null;
                ints[top - 1] = ((int[]) array).length;
                return 0;
            }
            case 31: {
                int[] ints = this.intStack;
                int top = this.stackTop - 1;
                this.stackTop = top;
                this.intResult = ints[top];
                return 0;
            }
            case 32: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 0;
                return 0;
            }
            // Clears every object below stackTop and leaves objectValue as the single entry.
            // Register slots at or above the old top are not touched.
            case 33:
                for (int i = this.stackTop - 1; i >= 0; i--) {
                    this.objectStack[i] = null;
                }
                this.objectStack[0] = this.objectValue;
                this.stackTop = 1;
                return 0;
            case 34: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[8];
                return 0;
            }
            // Pushes register slot 6 and then register slot 8.
            case 35: {
                java.lang.Object[] objects = this.objectStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                objects[top] = objects[6];
                this.stackTop = top + 2;
                objects[top + 1] = objects[8];
                return 0;
            }
            // Like opcode 14, it leaves the top int mod 2 in place, but the depth stays the same.
            case 36: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 2;
                this.stackTop = top;
                ints[top - 1] = ints[top - 1] % ints[top];
                return 0;
            }
            // Copies the top int into intResult without popping it.
            case 37:
                this.intResult = this.intStack[this.stackTop - 1];
                return 0;
            case 38: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 549;
                return 0;
            }
            // XORs the top int into the one below, then overwrites the top with 1; the depth stays
            // the same.
            case 39: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                int[] ints = this.intStack;
                ints[top - 2] = ints[top - 2] ^ ints[top - 1];
                this.stackTop = top;
                ints[top - 1] = 1;
                return 0;
            }
            // Shifts the second int right by the top one, then overwrites the top with 1; the
            // depth stays the same.
            case 40: {
                int top = this.stackTop;
                this.stackTop = top - 1;
                int[] ints = this.intStack;
                ints[top - 2] = ints[top - 2] >> ints[top - 1];
                this.stackTop = top;
                ints[top - 1] = 1;
                return 0;
            }
            case 41: {
                int top = this.stackTop - 1;
                this.stackTop = top;
                this.intResult = this.intStack[top] != 0 ? 0 : 1;
                return 0;
            }
            case 42: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 87;
                return 0;
            }
            case 43: {
                int[] ints = this.intStack;
                int top = this.stackTop;
                this.stackTop = top + 1;
                ints[top] = 11;
                return 0;
            }
            default:
                return pc;
        }
    }
}

/*
 * Callers load register slots through a constructor, set operand when an opcode needs it, call
 * execute once per step, then read result or resultObject. The int and object stacks share one top
 * index, so each position can hold an int, an object, or both side by side. Slots 6 to 11 of the
 * object array act as fixed registers that the constructors and several opcodes load and read.
 * argIndex starts at -1 and is set only by opcode 3, which marks a block of entries that opcodes 4
 * and 11 then read in order from the lowest up.
 */
package k.c.c.e.o;

/**
 * Small stack machine: each opcode passed to {@link #execute(int)} moves values between
 * the operand stacks and the public registers.
 */
public class StackMachine {
    /**
     * Int output written by opcodes 11, 24, 33, 42 and 46; read it after the execute call that
     * sets it.
     */
    public int result;
    public float floatResult;
    /**
     * Object output written by opcodes 4 and 20.
     */
    public java.lang.Object resultObject;
    /**
     * Input read by opcode 3 as a count of entries to drop and by opcode 9 as a value to push.
     */
    public int operand;
    public long longResult;
    /**
     * Pushed by opcode 1 and placed at the bottom by opcode 51. No constructor sets it; their
     * argument named context goes into a register slot instead.
     */
    public java.lang.Object context;
    public long longOperand;
    public float floatOperand;
    public double doubleResult;
    public double doubleOperand;
    /**
     * All five arrays have 12 entries and share the same top, so a push while top is 12 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[12];
    private final long[] longStack = new long[12];
    private final float[] floatStack = new float[12];
    private final double[] doubleStack = new double[12];
    /**
     * Indices from 0 upward form the working stack, and 6 to 11 double as registers. Keeping the
     * stack under six entries preserves them; a push at top 6 overwrites register 6.
     */
    private final java.lang.Object[] objectStack = new java.lang.Object[12];
    /**
     * Index of the next free slot, starting at 0. Opcodes 18, 39 and 56 leave their result in the
     * int slot at the new top, just past the live stack.
     */
    private int top;
    /**
     * Stays -1 until opcode 3 runs, so calling opcode 4 or 11 first reads index -1 and throws.
     */
    private int argIndex;

    /**
     * Runs one opcode. Returns 0 when the opcode is handled, otherwise the opcode itself.
     */
    public int execute(int id) {
        switch (id) {
            // Pushes the public context field.
            case 1: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = this.context;
                return 0;
            }
            // Pushes register 7, the st constructor argument, and leaves the register itself as it
            // is.
            case 2: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = this.objectStack[7];
                return 0;
            }
            // Drops operand entries at once and points argIndex at the lowest of them; the dropped
            // slots are not cleared. Example: top 5 and operand 3 give top 2 and argIndex 2, so
            // later opcodes 4 or 11 read slots 2, 3 and 4 in turn.
            case 3: {
                int newTop = this.top - this.operand;
                this.top = newTop;
                this.argIndex = newTop;
                return 0;
            }
            // Takes the next argument object into resultObject and nulls its slot, so the array no
            // longer holds that reference.
            case 4: {
                java.lang.Object[] objects = this.objectStack;
                int index = this.argIndex;
                this.argIndex = index + 1;
                this.resultObject = objects[index];
                objects[index] = null;
                return 0;
            }
            // Pushes register 8.
            case 5: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = this.objectStack[8];
                return 0;
            }
            // Pushes register 6, the input constructor argument.
            case 6: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = this.objectStack[6];
                return 0;
            }
            // Pops the top object into register 8.
            case 7: {
                int pos = this.top - 1;
                this.top = pos;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object value = objects[pos];
                objects[pos] = null;
                objects[8] = value;
                return 0;
            }
            // Moves the top object into register 8 and puts register 6 in its place, so top ends
            // where it started. Example: stack [A, B] at top 2 leaves register 8 = B and the stack
            // as [A, input].
            case 8: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object value = objects[below];
                objects[below] = null;
                objects[8] = value;
                this.top = pos;
                objects[below] = objects[6];
                return 0;
            }
            // Pushes operand onto the int stack.
            case 9: {
                int pos = this.top;
                this.top = pos + 1;
                this.intStack[pos] = this.operand;
                return 0;
            }
            // Pushes 22 only as the shift count, pops it again, and shifts the int below right by
            // 22 with sign extension; top is unchanged overall. Example: 1073741824 becomes 256,
            // and a negative value stays negative.
            case 10: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 22;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] >> ints[pos];
                return 0;
            }
            // Reads the next argument int into result; unlike opcode 4, it leaves the slot as it
            // is.
            case 11: {
                int[] ints = this.intStack;
                int index = this.argIndex;
                this.argIndex = index + 1;
                this.result = ints[index];
                return 0;
            }
            // Duplicates the top object; with top at 0 it reads index -1 and throws.
            case 12: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = objects[pos - 1];
                return 0;
            }
            // Net effect: top drops by one, the old top object moves to register 9, and a copy of
            // the object beneath it goes to register 10 while that object stays on the stack.
            // Example: [A, B] at top 2 gives register 9 = B, register 10 = A, and the stack [A] at
            // top 1.
            case 13: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object value = objects[below];
                objects[below] = null;
                objects[9] = value;
                this.top = pos;
                objects[below] = objects[pos - 2];
                int last = pos - 1;
                this.top = last;
                java.lang.Object second = objects[last];
                objects[last] = null;
                objects[10] = second;
                return 0;
            }
            // Pushes register 10.
            case 14: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = objects[10];
                return 0;
            }
            // Exchanges the top two objects and then exchanges them back, so the stack ends in its
            // original order and top does not move.
            case 15: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                java.lang.Object first = objects[pos - 1];
                objects[pos - 1] = null;
                java.lang.Object second = objects[pos - 2];
                objects[pos - 2] = null;
                objects[pos - 1] = second;
                objects[pos - 2] = first;
                java.lang.Object third = objects[pos - 1];
                objects[pos - 1] = null;
                java.lang.Object fourth = objects[pos - 2];
                objects[pos - 2] = null;
                objects[pos - 1] = fourth;
                objects[pos - 2] = third;
                return 0;
            }
            // Copies register 9 into register 7 by way of the free slot at top, which is left
            // null; top is unchanged.
            case 16: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = objects[9];
                this.top = pos;
                java.lang.Object value = objects[pos];
                objects[pos] = null;
                objects[7] = value;
                return 0;
            }
            // Pushes the int 2.
            case 17: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 2;
                return 0;
            }
            // Replaces the second int with its remainder by the top one, then drops both. The
            // remainder stays in the int slot at the new top and the matching object slot is
            // cleared. A zero divisor throws ArithmeticException.
            case 18: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                int[] ints = this.intStack;
                ints[pos - 2] = ints[pos - 2] % ints[below];
                int newTop = pos - 2;
                this.top = newTop;
                this.objectStack[newTop] = null;
                return 0;
            }
            // A no-op that still returns 0, so it reports as handled.
            case 19:
                return 0;
            // Hands the top object to resultObject and nulls its slot, but does not lower top.
            case 20: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                java.lang.Object value = objects[pos - 1];
                objects[pos - 1] = null;
                this.resultObject = value;
                return 0;
            }
            // Adds 21 to the top int and pushes a copy of the sum. Example: [5] becomes [26, 26]
            // and top rises by one.
            case 21: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 21;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] + ints[pos];
                int next = pos + 1;
                this.top = next;
                ints[pos] = ints[pos - 1];
                return 0;
            }
            // Reduces the top int modulo 128 in place; Java's % keeps the dividend's sign, so -130
            // gives -2, not 126.
            case 22: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 128;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] % ints[pos];
                return 0;
            }
            // Top int modulo 2 in place: 7 gives 1 and -7 gives -1.
            case 23: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 2;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] % ints[pos];
                return 0;
            }
            // Pops the top int and stores 1 in result if it was nonzero, 0 if it was zero.
            case 24: {
                int pos = this.top - 1;
                this.top = pos;
                this.result = this.intStack[pos] == 0 ? 0 : 1;
                return 0;
            }
            // Pushes register 9.
            case 25: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = objects[9];
                return 0;
            }
            // Pops the top object into register 9.
            case 26: {
                int pos = this.top - 1;
                this.top = pos;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object value = objects[pos];
                objects[pos] = null;
                objects[9] = value;
                return 0;
            }
            // Pushes two int zeros.
            case 27: {
                int[] ints = this.intStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                ints[pos] = 0;
                this.top = pos + 2;
                ints[next] = 0;
                return 0;
            }
            // Same shape as opcode 13, but fills registers 10 and 11. The popped top object goes
            // to register 10 and a copy of the object beneath it to register 11.
            case 28: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object value = objects[below];
                objects[below] = null;
                objects[10] = value;
                this.top = pos;
                objects[below] = objects[pos - 2];
                int last = pos - 1;
                this.top = last;
                java.lang.Object second = objects[last];
                objects[last] = null;
                objects[11] = second;
                return 0;
            }
            // Pushes register 11.
            case 29: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = objects[11];
                return 0;
            }
            // Pushes register 6 and then register 8, so register 8 ends on top.
            case 30: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                objects[pos] = objects[6];
                this.top = pos + 2;
                objects[next] = objects[8];
                return 0;
            }
            // Pushes 2 and 2, then folds them into 2 % 2. The net effect is one pushed 0 and top
            // up by one.
            case 31: {
                int[] ints = this.intStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                ints[pos] = 2;
                this.top = pos + 2;
                ints[next] = 2;
                int newTop = pos + 1;
                this.top = newTop;
                ints[pos] = ints[pos] % ints[newTop];
                return 0;
            }
            // Pops and clears the top object slot; the int slot at that index keeps its value.
            case 32:
                this.top--;
                this.objectStack[this.top] = null;
                return 0;
            // Copies the top int into result without popping it.
            case 33:
                this.result = this.intStack[this.top - 1];
                return 0;
            // Pushes 103.
            case 34: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 103;
                return 0;
            }
            // Adds the top int to the one below and pops once, so the sum becomes the new top; [3,
            // 4] becomes [7], and overflow wraps as int arithmetic does.
            case 35: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                int[] ints = this.intStack;
                ints[pos - 2] = ints[pos - 2] + ints[below];
                return 0;
            }
            // Duplicates the top int.
            case 36: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = ints[pos - 1];
                return 0;
            }
            // Takes the second int modulo the top one and pops once, so [10, 3] becomes [1]. A
            // zero divisor throws ArithmeticException.
            case 37: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                int[] ints = this.intStack;
                ints[pos - 2] = ints[pos - 2] % ints[below];
                return 0;
            }
            // Pushes register 7 as an object and then the int 2 in the next slot, raising top by
            // two.
            case 38: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                objects[pos] = objects[7];
                int[] ints = this.intStack;
                this.top = pos + 2;
                ints[next] = 2;
                return 0;
            }
            // Takes the top int modulo 2 and then pops it. The remainder stays in the int slot at
            // the new top, and the object slot there is cleared.
            case 39: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 2;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] % ints[pos];
                int below = pos - 1;
                this.top = below;
                this.objectStack[below] = null;
                return 0;
            }
            // Adds 7 to the top int and pushes a copy, so [1] becomes [8, 8].
            case 40: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 7;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] + ints[pos];
                int next = pos + 1;
                this.top = next;
                ints[pos] = ints[pos - 1];
                return 0;
            }
            // Pushes 128.
            case 41: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 128;
                return 0;
            }
            // Logical not: pops the top int and stores 1 in result if it was zero, otherwise 0.
            case 42: {
                int pos = this.top - 1;
                this.top = pos;
                this.result = this.intStack[pos] == 0 ? 1 : 0;
                return 0;
            }
            case 43: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = null;
                int[] ints = this.intStack;
                java.lang.Object value = objects[pos];
                objects[pos] = null;
                ints[pos] = ((int[]) value).length;
                return 0;
            }
            case 44: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 55;
                return 0;
            }
            // Duplicates the top int and then pushes 128 above it, so [x] becomes [x, x, 128].
            case 45: {
                int[] ints = this.intStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                ints[pos] = ints[pos - 1];
                this.top = pos + 2;
                ints[next] = 128;
                return 0;
            }
            // Pops the top int into result.
            case 46: {
                int[] ints = this.intStack;
                int pos = this.top - 1;
                this.top = pos;
                this.result = ints[pos];
                return 0;
            }
            case 47: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 0;
                return 0;
            }
            case 48: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 1;
                return 0;
            }
            case 49: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 46;
                return 0;
            }
            case 50: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 24;
                return 0;
            }
            // Clears every object slot from top-1 down to 0, then restarts the stack with only the
            // context field at slot 0 and top at 1. The register slots are untouched as long as
            // top was at most 6.
            case 51: {
                for (int index = this.top - 1; index >= 0; index--) {
                    this.objectStack[index] = null;
                }
                java.lang.Object[] objects = this.objectStack;
                this.top = 1;
                objects[0] = this.context;
                return 0;
            }
            // Pushes two int 2s.
            case 52: {
                int[] ints = this.intStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                ints[pos] = 2;
                this.top = pos + 2;
                ints[next] = 2;
                return 0;
            }
            // Adds 79 to the top int and pushes a copy.
            case 53: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 79;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] + ints[pos];
                int next = pos + 1;
                this.top = next;
                ints[pos] = ints[pos - 1];
                return 0;
            }
            // Adds 107 to the top int and pushes a copy.
            case 54: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 107;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] + ints[pos];
                int next = pos + 1;
                this.top = next;
                ints[pos] = ints[pos - 1];
                return 0;
            }
            // Pushes a null object, taking one slot.
            case 55: {
                java.lang.Object[] objects = this.objectStack;
                int pos = this.top;
                this.top = pos + 1;
                objects[pos] = null;
                return 0;
            }
            // Treats the top object as an int array and writes its length into the int slot at the
            // same index, then pops, so the length sits just past the new top. A null throws
            // NullPointerException, and any other type throws ClassCastException.
            case 56: {
                int[] ints = this.intStack;
                int pos = this.top;
                java.lang.Object[] objects = this.objectStack;
                java.lang.Object value = objects[pos - 1];
                objects[pos - 1] = null;
                ints[pos - 1] = ((int[]) value).length;
                int below = pos - 1;
                this.top = below;
                objects[below] = null;
                return 0;
            }
            case 57: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 70;
                return 0;
            }
            case 58: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 81;
                return 0;
            }
            // Pushes 48 and then 0.
            case 59: {
                int[] ints = this.intStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                ints[pos] = 48;
                this.top = pos + 2;
                ints[next] = 0;
                return 0;
            }
            // Adds 103 to the top int in place; top ends unchanged.
            case 60: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 103;
                this.top = pos;
                ints[pos - 1] = ints[pos - 1] + ints[pos];
                return 0;
            }
            case 61: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 19;
                return 0;
            }
            // Pushes 64, 1 and 1, raising top by three.
            case 62: {
                int[] ints = this.intStack;
                int pos = this.top;
                int next = pos + 1;
                this.top = next;
                ints[pos] = 64;
                int after = pos + 2;
                this.top = after;
                ints[next] = 1;
                this.top = pos + 3;
                ints[after] = 1;
                return 0;
            }
            // Multiplies the top two ints and pops once, wrapping on overflow, so [6, 7] becomes
            // [42].
            case 63: {
                int pos = this.top;
                int below = pos - 1;
                this.top = below;
                int[] ints = this.intStack;
                ints[pos - 2] = ints[pos - 2] * ints[below];
                return 0;
            }
            case 64: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 11;
                return 0;
            }
            case 65: {
                int[] ints = this.intStack;
                int pos = this.top;
                this.top = pos + 1;
                ints[pos] = 2;
                return 0;
            }
            // Any opcode outside 1 to 65, including 0 and negatives, changes nothing and returns
            // its own value. For 0 that return value equals the handled code.
            default:
                return id;
        }
    }

    /**
     * Sets only register 6; slots 7 to 11 start null.
     */
    public StackMachine(java.lang.Object input) {
        this.objectStack[6] = input;
        this.top = 0;
        this.argIndex = -1;
    }

    /**
     * Sets registers 6 and 7 and leaves 8 to 11 null.
     */
    public StackMachine(java.lang.Object input, java.lang.Object st) {
        this.objectStack[6] = input;
        this.objectStack[7] = st;
        this.top = 0;
        this.argIndex = -1;
    }

    /**
     * Fills registers 6 through 9, with the context argument landing in slot 9.
     */
    public StackMachine(java.lang.Object input, java.lang.Object st, java.lang.Object output, java.lang.Object context) {
        this.objectStack[6] = input;
        this.objectStack[7] = st;
        this.objectStack[8] = output;
        this.objectStack[9] = context;
        this.top = 0;
        this.argIndex = -1;
    }

    /**
     * The third argument, named context here, goes to register 8, the slot the four-argument
     * constructor fills with output.
     */
    public StackMachine(java.lang.Object input, java.lang.Object st, java.lang.Object context) {
        this.objectStack[6] = input;
        this.objectStack[7] = st;
        this.objectStack[8] = context;
        this.top = 0;
        this.argIndex = -1;
    }
}

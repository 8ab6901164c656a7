/*
 * Keeps five typed arrays of six slots each that share one stack pointer, and the opcodes here
 * touch only the int and object arrays. Callers set intOperand or objectOperand, call execute with
 * an opcode, then read intResult or objectResult. The constructors seed object slots 4 and 5. Case
 * 3 sets the base cursor that cases 4 and 11 read upward from, so it must run before either of
 * them.
 */
package k.c.c.e.o;

/**
 * Small stack-based interpreter. {@link #execute(int)} runs one opcode and returns 0,
 * or returns the opcode itself when it is not known.
 */
public class StackMachine {
    /**
     * Written by execute: intResult by cases 11, 13 and 22, and objectResult by cases 4 and 14.
     */
    public int intResult;
    public long longResult;
    public Object objectResult;
    public float floatResult;
    /**
     * Read by execute: intOperand by cases 3 and 9, and objectOperand by cases 1 and 25.
     */
    public int intOperand;
    public double doubleResult;
    public long longOperand;
    public double doubleOperand;
    public float floatOperand;
    public Object objectOperand;
    /**
     * Each stack has six entries, so pushing past index 5 or popping below 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[6];
    private final long[] longStack = new long[6];
    private final float[] floatStack = new float[6];
    private final double[] doubleStack = new double[6];
    private final Object[] objectStack = new Object[6];
    private int stackPointer;
    /**
     * Read cursor for cases 4 and 11; it stays at -1 until case 3 sets it, so those cases throw
     * before then.
     */
    private int basePointer;

    /**
     * Slot 4 holds the target, and once four objects have been pushed, the next push overwrites
     * it.
     */
    public StackMachine(Object target) {
        objectStack[4] = target;
        stackPointer = 0;
        basePointer = -1;
    }

    public int execute(int opcode) {
        switch (opcode) {
            case 1:
                objectStack[stackPointer++] = objectOperand;
                return 0;
            case 2:
                objectStack[stackPointer++] = objectStack[5];
                return 0;
            case 3:
                // Discards intOperand entries and marks the new top as the base; with stackPointer
                // 5 and intOperand 2, both become 3.
                basePointer = stackPointer -= intOperand;
                return 0;
            case 4: {
                // Takes the object at the base cursor, clears that slot and moves the cursor up by
                // one.
                int index = basePointer++;
                Object value = objectStack[index];
                objectStack[index] = null;
                objectResult = value;
                return 0;
            }
            case 5:
                intStack[stackPointer++] = 2;
                return 0;
            case 6: {
                int top = --stackPointer;
                // Pops the divisor and leaves the remainder in the slot below it; a zero divisor
                // throws ArithmeticException.
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 7:
                objectStack[--stackPointer] = null;
                return 0;
            case 8:
                // Cases 8 and 9 leave through break and reach the shared return 0 at the end.
                break;
            case 9:
                intStack[stackPointer++] = intOperand;
                break;
            case 10: {
                // Adds 97 to the top int and pushes a copy of the sum: [5] becomes [102, 102].
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 97;
                stackPointer = top;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                stackPointer = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 11:
                intResult = intStack[basePointer++];
                return 0;
            case 12: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 128;
                stackPointer = top;
                // Reduces the top int modulo 128 in place; Java keeps the dividend's sign, so 300
                // becomes 44 but -5 stays -5.
                intStack[top - 1] = intStack[top - 1] % intStack[top];
                return 0;
            }
            case 13: {
                int top = --stackPointer;
                intResult = intStack[top] != 0 ? 0 : 1;
                return 0;
            }
            case 14: {
                int top = stackPointer;
                // Unlike case 7, this clears the top object without moving stackPointer.
                Object value = objectStack[top - 1];
                objectStack[top - 1] = null;
                objectResult = value;
                return 0;
            }
            case 15: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 47;
                stackPointer = top + 2;
                intStack[top + 1] = 0;
                return 0;
            }
            case 16: {
                int top = --stackPointer;
                // Pops the divisor and truncates the quotient toward zero: [7, 2] becomes [3]; a
                // zero divisor throws.
                intStack[top - 1] = intStack[top - 1] / intStack[top];
                return 0;
            }
            case 17: {
                // Pushes 113, then pushes the value below ANDed with 113: [200] becomes [200, 113,
                // 64].
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 113;
                stackPointer = top + 3;
                intStack[top + 2] = intStack[top];
                intStack[top + 1] = intStack[top - 1];
                stackPointer = top + 2;
                intStack[top + 1] = intStack[top + 1] & intStack[top + 2];
                return 0;
            }
            case 18: {
                // Needs three ints; it copies the top one to the bottom of the three and ORs the
                // other two, so [1, 2, 4] becomes [4, 3].
                int top = stackPointer;
                stackPointer = top + 1;
                int moved = intStack[top] = intStack[top - 1];
                intStack[top - 1] = intStack[top - 2];
                intStack[top - 2] = intStack[top - 3];
                intStack[top - 3] = moved;
                stackPointer = top;
                objectStack[top] = null;
                stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] | intStack[top - 1];
                return 0;
            }
            case 19: {
                int top = --stackPointer;
                intStack[top - 1] = intStack[top - 1] + intStack[top];
                return 0;
            }
            case 20: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = intStack[top - 1];
                return 0;
            }
            case 21:
                intStack[stackPointer++] = 128;
                return 0;
            case 22:
                intResult = intStack[--stackPointer];
                return 0;
            case 23:
                intStack[stackPointer++] = 1;
                return 0;
            case 24:
                intStack[stackPointer++] = 0;
                return 0;
            case 25: {
                // Clears only the slots below stackPointer, so slots 4 and 5 survive unless the
                // stack reached them, then restarts the stack with objectOperand as its single
                // entry.
                for (int i = stackPointer - 1; i >= 0; i--) {
                    objectStack[i] = null;
                }
                stackPointer = 1;
                objectStack[0] = objectOperand;
                return 0;
            }
            case 26: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 2;
                stackPointer = top + 2;
                intStack[top + 1] = 2;
                return 0;
            }
            case 27: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 101;
                intStack[top] = -intStack[top];
                return 0;
            }
            case 28: {
                int top = stackPointer;
                stackPointer = top + 2;
                // Copies the top two ints above themselves and negates the new top: [3, 5] becomes
                // [3, 5, 3, -5].
                intStack[top + 1] = intStack[top - 1];
                intStack[top] = intStack[top - 2];
                intStack[top + 1] = -intStack[top + 1];
                return 0;
            }
            case 29: {
                // Needs four ints; it ANDs the top two, then rotates, so [1, 2, 6, 3] becomes [2,
                // 1, 2, 2].
                int top = stackPointer;
                stackPointer = top - 1;
                intStack[top - 2] = intStack[top - 2] & intStack[top - 1];
                stackPointer = top;
                int moved = intStack[top - 1] = intStack[top - 2];
                intStack[top - 2] = intStack[top - 3];
                intStack[top - 3] = intStack[top - 4];
                intStack[top - 4] = moved;
                return 0;
            }
            case 30: {
                // Pops one int and negates the next one down: [4, 9] becomes [-4].
                int top = --stackPointer;
                objectStack[top] = null;
                intStack[top - 1] = -intStack[top - 1];
                return 0;
            }
            case 31: {
                // ORs the top two ints, pops twice and adds the OR to the third: [10, 1, 2]
                // becomes [13].
                int top = stackPointer;
                stackPointer = top - 1;
                int below = intStack[top - 2];
                intStack[top - 2] = intStack[top - 1] | below;
                stackPointer = top - 2;
                intStack[top - 3] = intStack[top - 3] + intStack[top - 2];
                return 0;
            }
            case 32: {
                int top = stackPointer;
                stackPointer = top + 1;
                intStack[top] = 2;
                stackPointer = top + 2;
                intStack[top + 1] = 0;
                stackPointer = top + 1;
                intStack[top] /= intStack[top + 1];
                return 0;
            }
            default:
                // Returning the opcode lets a caller tell an unknown opcode from a handled one,
                // except for opcode 0, which also returns 0.
                return opcode;
        }
        return 0;
    }

    /**
     * Slot 5 receives the second object, which case 2 pushes; with the one-argument constructor
     * that slot stays null.
     */
    public StackMachine(Object first, Object second) {
        objectStack[4] = first;
        objectStack[5] = second;
        stackPointer = 0;
        basePointer = -1;
    }
}

/*
 * Runs integer opcodes one at a time over five typed stacks that share a single top index, so an
 * int pushed at depth k leaves the object slot at depth k untouched, and the reverse. A caller
 * sets intOperand or objectOperand, calls execute, then reads flag or result, which keep their
 * values until overwritten. The object given to the constructor sits in the last object slot and
 * opcode 1 pushes a copy. Opcode 2 drops entries and marks where they began, so opcodes 3 and 16
 * can read them back in push order.
 */
package app.sdk.kyc.ui.common;

/**
 * Small typed stack machine: each call to {@link #execute(int)} runs one opcode
 * against the stacks and the public operand fields.
 */
public class StackMachine {

    /**
     * Each stack has six slots; objectStack slot 5 holds the constructor's object, so object
     * pushes must stay below depth 5 to keep it, and any push at depth 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int[] intStack = new int[6];
    private final long[] longStack = new long[6];
    private final float[] floatStack = new float[6];
    private final double[] doubleStack = new double[6];
    private final Object[] objectStack = new Object[6];
    private int stackTop;
    private int readIndex;

    public int intOperand;
    public long longOperand;
    public float floatOperand;
    public double doubleOperand;
    public Object objectOperand;
    public int flag;
    public long longResult;
    public double doubleResult;
    public float floatResult;
    public Object result;

    public StackMachine(Object object) {
        objectStack[5] = object;
        stackTop = 0;
        // readIndex starts at -1, so running opcode 3 or 16 before any opcode 2 indexes -1 and
        // throws.
        readIndex = -1;
    }

    // Returns 0 for a known opcode, otherwise the opcode itself.
    public int execute(int instruction) {

        switch (instruction) {
            case 1:
                objectStack[stackTop++] = objectStack[5];
                return 0;
            case 2:
                // Drops intOperand entries and sets readIndex to the lowest dropped slot; with top
                // 3 and intOperand 2, top becomes 1 and readIndex 1, so the next reads take slots
                // 1 then 2.
                readIndex = stackTop -= intOperand;
                return 0;
            case 3:
                result = objectStack[readIndex];
                // Clearing the slot after the read stops the stack from keeping the object
                // reachable.
                objectStack[readIndex++] = null;
                return 0;

            case 4:
                objectStack[stackTop++] = objectOperand;
                return 0;
            case 5:
                intStack[stackTop++] = intOperand;
                return 0;
            case 6:
                flag = (intStack[--stackTop] == 0) ? 0 : 1;
                return 0;
            case 7:
                result = objectStack[stackTop - 1];
                // Unlike opcode 10, this clears the top object but leaves stackTop unchanged.
                objectStack[stackTop - 1] = null;
                return 0;
            case 8:
                intStack[stackTop++] = 2;
                return 0;
            case 9:
                // In this and opcodes 13, 19, 22 and 23 the left index is taken before the
                // decrement, so the second entry is combined with the top and the top is dropped:
                // [7,3] becomes [1].
                intStack[stackTop - 2] %= intStack[--stackTop];
                return 0;
            case 10:
                objectStack[--stackTop] = null;
                return 0;
            case 11:
                return 0;
            case 12:
                intStack[stackTop++] = 1;
                return 0;
            case 13:
                intStack[stackTop - 2] += intStack[--stackTop];
                return 0;
            case 14:
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop++;
                return 0;
            case 15:
                intStack[stackTop++] = 128;
                return 0;
            case 16:
                flag = intStack[readIndex++];

                return 0;
            case 17:
                flag = (intStack[--stackTop] != 0) ? 0 : 1;
                return 0;
            case 18:
                intStack[stackTop++] = 67;
                // The target slot is chosen before stackTop increments and the source after it, so
                // these two lines copy the top pair: [x] becomes [x,67,x,67].
                intStack[stackTop++] = intStack[stackTop - 3];
                intStack[stackTop++] = intStack[stackTop - 3];
                return 0;
            case 19:
                intStack[stackTop - 2] |= intStack[--stackTop];
                return 0;
            case 20:
                intStack[stackTop++] = 1;
                return 0;
            case 21:
                intStack[stackTop - 2] <<= intStack[--stackTop];
                // After the shift these lines copy the result beneath the two entries under it, so
                // four ints are needed on entry: [b,c,1,3] ends as [8,b,c,8].
                intStack[stackTop++] = intStack[stackTop - 2];
                intStack[stackTop - 2] = intStack[stackTop - 3];
                intStack[stackTop - 3] = intStack[stackTop - 4];
                intStack[stackTop - 4] = intStack[stackTop - 1];

                return 0;
            case 22:
                intStack[stackTop - 2] ^= intStack[--stackTop];
                return 0;
            case 23:
                intStack[stackTop - 2] -= intStack[--stackTop];
                return 0;
            case 24:
                // Pushes the top value modulo 128 and keeps the original below it: [200] becomes
                // [200,72].
                intStack[stackTop] = intStack[stackTop - 1];
                stackTop++;
                intStack[stackTop++] = 128;
                intStack[stackTop - 2] %= intStack[--stackTop];
                return 0;
            case 25:
                intStack[stackTop++] = 2;
                intStack[stackTop - 2] %= intStack[--stackTop];
                return 0;

        }
        // An opcode of 0 also reaches this line and returns 0, the same value a known opcode
        // returns.
        return instruction;
    }
}

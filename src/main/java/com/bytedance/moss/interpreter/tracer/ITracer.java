/*
 * Hooks called before and after an interpreted instruction runs, each given the instruction and
 * the current register array.
 */
package com.bytedance.moss.interpreter.tracer;

import com.bytedance.moss.interpreter.instructions.Instruction;

public interface ITracer {

    void onEnter(Instruction instruction, Object[] registers);

    void onLeave(Instruction instruction, Object[] registers);

}

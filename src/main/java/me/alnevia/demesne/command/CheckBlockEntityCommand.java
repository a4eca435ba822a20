/*
 * Registers the checkblockentity command and reports whether a block entity sits at a position.
 * Without arguments the position comes from the source's method_9222 value. With a pos argument it
 * is parsed by class_2262, and both paths reach execute.
 */
package me.alnevia.demesne.command;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2262;
import net.minecraft.class_2338;
import net.minecraft.class_2588;
import net.minecraft.class_2818;

public class CheckBlockEntityCommand {
	
	public static void register(CommandDispatcher<class_2168> dispatcher) {
		
		dispatcher.register(class_2170.method_9247("checkblockentity").requires(source -> source.method_9259(2))
				.executes(context -> execute(context.getSource(), new class_2338(context.getSource().method_9222())))
				.then(class_2170.method_9244("pos", class_2262.method_9698())
						.executes(context -> execute(context.getSource(), class_2262.method_9697(context, "pos")))));
		
	}
	
	private static int execute(class_2168 commandSource, class_2338 pos) {
		// A non-null result from the chunk at pos means success; the command returns 1 whichever
		// message is sent.
		if (commandSource.method_9225().method_8500(pos).method_12201(pos, class_2818.class_2819.field_12859) != null) {
			commandSource.method_9226(new class_2588("command.demesne.checkblockentity.success"), true);
		}
		else {
			commandSource.method_9226(new class_2588("command.demesne.checkblockentity.failure"), true);
		}
		return 1;
	}
}

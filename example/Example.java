// Plays Fabric Loader's part: starts the mod and ticks a chunk of a rainy, cold world as the mixin does.
import com.quasaren.layered_snowfall.Main;
import net.minecraft.*;

public class Example {
    public static void main(String[] args) {
        new Main().onInitialize();
        class_3218 world = new class_3218();
        world.raining = true;
        // A grass, a flower, a snow layer and stone, each on its own diagonal column of chunk (0,
        // 0).
        class_2248[] placed = {class_2246.GRASS, class_2246.POPPY, class_2246.field_10477, class_2246.STONE};
        for (int i = 0; i < 4; i++) {
            world.method_8501(new class_2338(i, 0, i), placed[i].method_9564());
        }
        // One tick hits a single column, so many ticks are needed to reach all four.
        for (int i = 0; i < 50000; i++) {
            Main.chunkTick(world, new class_2818(new class_1923(0, 0)), 3);
        }
        for (int i = 0; i < 4; i++) {
            System.out.println(placed[i].name() + " became " + world.method_8320(new class_2338(i, 0, i)));
        }
    }
}

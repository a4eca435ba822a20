/*
 * Draws a two-page book screen and handles page navigation for it. `render` paints the centred
 * 336-pixel spread from `BOOK_TEXTURE`, then `renderPage` draws the content for `currentPage`:
 * wrapped text, index lists, pictures, crafting grids and ritual strips. The three page-flip
 * buttons and the clickable index entries in `mouseClicked` are the only ways the page changes
 * while the screen is open. Every change of page goes through a method that ends in
 * `updatePageButtons`, so button visibility follows the page. On close, the page the reader is on
 * is sent to the server in a `TreatisePagePacket`.
 */
package me.alnevia.demesne.gui;

import com.mojang.blaze3d.platform.GlStateManager;

import java.util.List;
import java.util.Optional;

import me.alnevia.demesne.item.DemItems;
import me.alnevia.demesne.lib.DemConstants;
import me.alnevia.demesne.network.PacketHandler;
import me.alnevia.demesne.network.TreatisePagePacket;
import me.alnevia.demesne.ritual.RecipeRitual;
import me.alnevia.demesne.ritual.Ritual;
import me.alnevia.demesne.ritual.Rituals;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_1863;
import net.minecraft.class_2371;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_333;
import net.minecraft.class_3955;
import net.minecraft.class_437;

/**
 * Each method recomputes the spread's left edge as `(width - 336) / 2`, so layout, hit zones and
 * buttons stay aligned after the window width changes.
 */
public class TreatiseScreen extends class_437 {

  /**
   * One sheet, addressed as 512 by 256 texels, holds the spread at (0,0), the slot frame at
   * (346,26), the 6-by-6 arrow at (406,10) and the index divider strip at (499,5).
   */
  public static final class_2960 BOOK_TEXTURE = new class_2960("demesne:textures/gui/treatise.png");

  private PageFlipWidget lastPageButton;
  private PageFlipWidget nextPageButton;
  private PageFlipWidget indexButton;

  /**
   * Index into the `renderPage` switch; any value without a matching case draws only the empty
   * spread.
   */
  private int currentPage;
  /**
   * Pages run from 0 to 27, one for each case in `renderPage`; the next button is hidden on page
   * 27.
   */
  private static int totalPages = 28;

  private class_1799 book;

  /**
   * The starting page is stored as given, with no range check, and the stack is only kept in a
   * field.
   */
  public TreatiseScreen(class_1799 stack, int page) {
    super(class_333.field_18967);
    book = stack;
    currentPage = page;
  }

  @Override
  public void render(int mouseX, int mouseY, float delta) {
    this.renderBackground();
    // Resets the colour to opaque white so that a tint left by `renderBackground` or earlier
    // drawing does not colour the book.
    GlStateManager.color4f(1.0F, 1.0F, 1.0F, 1.0F);
    this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
    // For a screen 480 wide, x is 72, so the spread covers x 72 to 407 and starts at the top edge.
    int x = (this.width - 336) / 2;
    this.blit(x, 0, 0, 0, 336, 256, 512, 256);
    this.renderPage(currentPage);
    // Runs after the page content so that the button widgets are drawn over the book.
    super.render(mouseX, mouseY, delta);
  }

  @Override
  protected void init() {
    // Buttons are created here rather than in the constructor because their positions depend on
    // `width`, which is only known when the screen is initialised.
    this.addPageButtons();
  }

  protected void addPageButtons() {
    int x = (this.width - 336) / 2;
    // Previous-page button at the bottom left of the spread; each callback only changes the page
    // and refreshes visibility.
    this.lastPageButton = this.addButton(new PageFlipWidget(x + 12, 234, button -> {
      this.goToPreviousPage();
    }, false, false));
    this.nextPageButton = this.addButton(new PageFlipWidget(x + 314, 234, button -> {
      this.goToNextPage();
    }, true, false));
    // Index button sits lower, centred under the divider, at x + 145.
    this.indexButton = this.addButton(new PageFlipWidget(x + 145, 248, button -> {
      this.goToIndex();
    }, false, true));
    // Sets visibility for the opening page at once, so a screen opened on page 0 never shows the
    // previous or index button.
    this.updatePageButtons();
  }

  /**
   * On page 0 the previous and index buttons are hidden; on page 27 the next button is hidden; on
   * every other page all three show.
   */
  protected void updatePageButtons() {
    this.lastPageButton.visible = this.currentPage > 0;
    this.nextPageButton.visible = this.currentPage < totalPages - 1;
    this.indexButton.visible = this.currentPage != 0;
  }

  protected void goToNextPage() {
    // The button that calls this is hidden on the last page, so the increment normally stops at
    // 27.
    if (this.currentPage < totalPages) {
      this.currentPage++;
    }
    this.updatePageButtons();
  }

  protected void goToPreviousPage() {
    if (this.currentPage > 0) {
      this.currentPage--;
    }
    this.updatePageButtons();
  }

  protected void goToIndex() {
    this.currentPage = 0;
    this.updatePageButtons();
  }

  /**
   * Accepts any page without checking it; the index hit zones only ever pass pages between 2 and
   * 23.
   */
  protected void goToPage(int page) {
    this.currentPage = page;
    this.updatePageButtons();
  }

  @Override
  public void onClose() {
    // Sends the page before the screen closes, so the server side receives the final position even
    // after jumps made from the index.
    PacketHandler.sendToServer(new TreatisePagePacket(this.currentPage));
    super.onClose();
  }

  @Override
  public boolean mouseClicked(double mouseX, double mouseY, int button) {
    // `just` and `just2` match the left and right column starts used in `renderPage`, so the hit
    // zones line up with the drawn entries.
    float x = (this.width - 336) / 2f;
    float just = x + 16f;
    float just2 = x + 176f;
    // Each index row is a 15-pixel band starting at y 14, the same spacing `renderIndex` uses. Row
    // 0 spans y 14 to 29, and a click there inside the measured width of the entry goes to page 2.
    // The other rows go to pages 3, 6, 7, 11, 13 and 19. A band's bounds are strict, so a click
    // exactly on y 29 matches neither row.
    if (currentPage == 0) {
      if (mouseY > 14 && mouseY < 29 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[0])) {
        this.goToPage(2);
      } else if (mouseY > 29 && mouseY < 44 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[1])) {
        this.goToPage(3);
      } else if (mouseY > 44 && mouseY < 59 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[2])) {
        this.goToPage(6);
      } else if (mouseY > 59 && mouseY < 74 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[3])) {
        this.goToPage(7);
      } else if (mouseY > 74 && mouseY < 89 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[4])) {
        this.goToPage(11);
      } else if (mouseY > 89 && mouseY < 104 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[5])) {
        this.goToPage(13);
      } else if (mouseY > 104 && mouseY < 119 && mouseX > just && mouseX < just + this.font.method_1727(DemConstants.DOC_TOPICS[6])) {
        this.goToPage(19);
      }
    } else if (currentPage == 7) {
      // Ritual subtopics are listed in the right column on page 7 and map, in order, to pages 8,
      // 10, 9, 11 and 13.
      if (mouseY > 14 && mouseY < 29 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_RITUAL_SUBTOPICS[0])) {
        this.goToPage(8);
      } else if (mouseY > 29 && mouseY < 44 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_RITUAL_SUBTOPICS[1])) {
        this.goToPage(10);
      } else if (mouseY > 44 && mouseY < 59 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_RITUAL_SUBTOPICS[2])) {
        this.goToPage(9);
      } else if (mouseY > 59 && mouseY < 74 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_RITUAL_SUBTOPICS[3])) {
        this.goToPage(11);
      } else if (mouseY > 74 && mouseY < 89 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_RITUAL_SUBTOPICS[4])) {
        this.goToPage(13);
      }
    } else if (currentPage == 19) {
      // Machine subtopics on page 19 map to pages 20, 21, 21, 22 and 23; entries 1 and 2 share
      // page 21, which draws both the forge and oven recipes.
      if (mouseY > 14 && mouseY < 29 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_MACHINE_SUBTOPICS[0])) {
        this.goToPage(20);
      } else if (mouseY > 29 && mouseY < 44 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_MACHINE_SUBTOPICS[1])) {
        this.goToPage(21);
      } else if (mouseY > 44 && mouseY < 59 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_MACHINE_SUBTOPICS[2])) {
        this.goToPage(21);
      } else if (mouseY > 59 && mouseY < 74 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_MACHINE_SUBTOPICS[3])) {
        this.goToPage(22);
      } else if (mouseY > 74 && mouseY < 89 && mouseX > just2
          && mouseX < just2 + this.font.method_1727(DemConstants.DOC_MACHINE_SUBTOPICS[4])) {
        this.goToPage(23);
      }
    }
    // Calls `super` after any jump so that a click falling outside the hit zones still reaches the
    // page-flip buttons.
    this.updatePageButtons();
    return super.mouseClicked(mouseX, mouseY, button);
  }

  private int getStringWidth(String string) {
    // When the font's `method_1726` flag is set, the width is measured on the string after
    // `method_1721` has transformed it, so centring follows the text as it is drawn.
    return this.font.method_1727(this.font.method_1726() ? this.font.method_1721(string) : string);
  }

  private void renderLines(String full, float justification, float start) {
    // Wraps the text to the 146-pixel column and draws one line every 10 pixels; three lines
    // starting at 14 land at y 14, 24 and 34.
    List<String> lines = this.font.method_1728(full, 146);
    for (int i = 0; i < lines.size(); i++) {
      String line = lines.get(i);
      this.font.method_1729(line, justification, start + 10 * i, 0);
    }
  }

  private void renderIndex(float minX, float minY, String[] topics) {
    for (int i = 0; i < topics.length; i++) {
      // Each entry is wrapped in the underline code and then the reset code, so the underline does
      // not carry into the next draw.
      String line = "§n";
      line = line.concat(new class_2588(topics[i], new Object[0]).getString()).concat("§r");
      // Rows are 15 pixels apart, which gives the 15-pixel click bands that `mouseClicked` tests.
      this.font.method_1729(line, minX, minY + 15 * i, 0);
    }
  }

  private void renderPage(int page) {
    int x = (this.width - 336) / 2;
    // column 1: x+16, 146 px wide
    // column 2: x+176, 146 px wide
    // 14 px of space between
    float just = x + 16f;
    float just2 = x + 176f;
    // Top margin shared by both columns and by the index hit zones, which also begin at y 14.
    float start = 14f;

    switch (page) {
    case 0: {
      // Index
      this.blit(x + 144, 5, 499, 5, 13, 250, 512, 256);
      this.renderIndex(just, start, DemConstants.DOC_TOPICS);
      break;
    }
    case 1: {
      String line = new class_2588("text.demesne.title", new Object[0]).getString();
      this.font.method_1729(line, just + (146 - this.getStringWidth(line)) / 2f, 100, 0);
      line = new class_2588("text.demesne.subtitle", new Object[0]).getString();
      this.font.method_1729(line, just + (146 - this.getStringWidth(line)) / 2f, 110, 0);
      line = new class_2588("text.demesne.signature", new Object[0]).getString();
      this.font.method_1729(line, just + (146 - this.getStringWidth(line)) / 2f, 130, 0);

      line = new class_2588("text.demesne.intro", new Object[0]).getString();
      this.font.method_1729(line, just2, start, 0);
      // Starts two rows below the intro line at y 14, leaving one blank row. The three definitions
      // are then stacked, with `currentLine` carried across them so that each starts right after
      // the previous one.
      float currentLine = 34f;
      List<String> list;
      list = this.font.method_1728(
          new class_2588("text.demesne.ley_line_definition", new Object[0]).getString(), 146);
      for (int i = 0; i < list.size(); i++) {
        this.font.method_1729(list.get(i), just2, currentLine, 0);
        currentLine += 10;
      }
      list = this.font.method_1728(
          new class_2588("text.demesne.demesne_definition", new Object[0]).getString(), 146);
      for (int i = 0; i < list.size(); i++) {
        this.font.method_1729(list.get(i), just2, currentLine, 0);
        currentLine += 10;
      }
      list = this.font.method_1728(
          new class_2588("text.demesne.geomancy_definition", new Object[0]).getString(), 146);
      for (int i = 0; i < list.size(); i++) {
        this.font.method_1729(list.get(i), just2, currentLine, 0);
        currentLine += 10;
      }
      break;
    }
    case 2: {
      // Dowsing Orb
      this.renderCraftingRecipe(new class_2960("demesne:dowsing_orb"), (int) (just2 + 25.5), 98);
      this.renderLines(new class_2588("text.demesne.orb.doc", new Object[0]).getString(), just, start);
      break;
    }
    case 3: {
      // Altars
      this.renderLines(new class_2588("text.demesne.altars_1.doc", new Object[0]).getString(), just, start);
      // Swaps to a separate 120-by-120 picture, then binds the book sheet again so that the
      // crafting frames and slots drawn later on this frame come from the right texture.
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/demesne_center.png"));
      this.blit((int) just2, 14, 0, 0, 120, 120, 120, 120);
      this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
      this.renderLines(new class_2588("text.demesne.altars_2.doc", new Object[0]).getString(), just2, 140f);
      break;
    }
    case 4: {
      // Stone Altars
      this.renderLines(new class_2588("text.demesne.stone_altar.doc", new Object[0]).getString(), just, start);
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/stone_altar_1.png"));
      this.blit((int) (just2 + 13), 14, 0, 0, 120, 100, 120, 100);
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/stone_altar_2.png"));
      this.blit((int) (just2 + 13), 120, 0, 0, 120, 100, 120, 100);
      this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
      break;
    }
    case 5: {
      // Marble Altars
      this.renderLines(new class_2588("text.demesne.marble_altar.doc", new Object[0]).getString(), just, start);
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/marble_altar_1.png"));
      this.blit((int) (just2 + 13), 14, 0, 0, 120, 100, 120, 100);
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/marble_altar_2.png"));
      this.blit((int) (just2 + 13), 120, 0, 0, 120, 100, 120, 100);
      break;
    }
    case 6: {
      // Marble
      this.renderLines(new class_2588("text.demesne.marble.doc", new Object[0]).getString(), just, start);
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/lithosphere.png"));
      this.blit((int) (just2 + 13), 14, 0, 0, 120, 100, 120, 100);
      this.minecraft.method_1531().method_4618(new class_2960("demesne:textures/gui/marble.png"));
      this.blit((int) (just2 + 13), 120, 0, 0, 120, 100, 120, 100);
      break;
    }
    case 7: {
      // Rituals Intro
      this.renderLines(new class_2588("text.demesne.rituals.doc", new Object[0]).getString(), just, start);
      this.renderIndex(just2, start, DemConstants.DOC_RITUAL_SUBTOPICS);
      break;
    }
    case 8: {
      // Ritual of Attunement
      this.renderCraftingRecipe(new class_2960("demesne:friendship_tablet"), (int) (just2 + 25.5), 144);
      // In the right column, the tablet recipe grid sits at y 144, and the ritual strip sits below
      // it at y 214. The needle recipe fills column 1 between the two text blocks at y 14 and 164.
      this.renderRitual("ally_attunement", (int) just2, 214);
      this.renderCraftingRecipe(new class_2960("demesne:needle"), (int) (just + 25.5), 94);
      this.renderLines(new class_2588("text.demesne.ritual_attunement_1.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.ritual_attunement_2.doc", new Object[0]).getString(), just, 164f);
      this.renderLines(new class_2588("text.demesne.ritual_attunement_3.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 9: {
      // Ritual of Expansion
      this.renderCraftingRecipe(new class_2960("demesne:expansion_tablet"), (int) (just2 + 25.5), 14);
      this.renderRitual("expansion", (int) just2, 82);
      this.renderLines(new class_2588("text.demesne.ritual_expansion.doc", new Object[0]).getString(), just, start);
      break;
    }
    case 10: {
      // Ritual of Crafting
      this.renderCraftingRitual("spirit_beacon_recipe", (int) just2, 214);
      this.renderLines(new class_2588("text.demesne.ritual_crafting.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.spirit_beacon.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 11: {
      // Carved Wolf Effigy
      this.renderCraftingRecipe(new class_2960("demesne:wolf_effigy"), (int) (just2 + 25.5), 124);
      this.renderRitual("spirit_wolf_summoning", (int) just2, 194);
      this.renderLines(new class_2588("text.demesne.spirits.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.summoning_wolf.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 12: {
      // Carved Gnome Effigy
      this.renderLines(new class_2588("text.demesne.garden_gnome.doc", new Object[0]).getString(), just, start);
      this.renderCraftingRecipe(new class_2960("demesne:gnome_effigy"), (int) (just2 + 25.5), 83);
      this.renderRitual("garden_gnome_summoning", (int) just2, 151);
      break;
    }
    case 13: {
      // Totems
      this.renderCraftingRecipe(new class_2960("demesne:totem"), (int) (just2 + 25.5), 124);
      this.renderLines(new class_2588("text.demesne.totems_1.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.totems_2.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 14: {
      // Absorption & Flight Totems
      int rows = this.font.method_1728(
          new class_2588("text.demesne.absorption_totem.doc", new Object[0]).getString(), 146).size();
      this.renderCraftingRecipe(new class_2960("demesne:absorption_tablet"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("absorption_totem_activation", (int) just, 14 + rows * 10 + 10 + 58 + 10);
      rows = this.font
          .method_1728(new class_2588("text.demesne.flight_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:flight_tablet"), (int) (just2 + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("flight_totem_activation", (int) just2, 14 + rows * 10 + 10 + 58 + 10);
      this.renderLines(new class_2588("text.demesne.absorption_totem.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.flight_totem.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 15: {
      // Healing & Mending Totems
      int rows = this.font.method_1728(
          new class_2588("text.demesne.healing_totem.doc", new Object[0]).getString(), 146).size();
      // Pages 15 to 18 repeat the layout of page 14. Each column measures its own text first, so
      // the two columns can have different heights.
      this.renderCraftingRecipe(new class_2960("demesne:healing_tablet"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("healing_totem_activation", (int) just, 14 + rows * 10 + 10 + 58 + 10);
      rows = this.font
          .method_1728(new class_2588("text.demesne.mending_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:mending_tablet"), (int) (just2 + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("mending_totem_activation", (int) just2, 14 + rows * 10 + 10 + 58 + 10);
      this.renderLines(new class_2588("text.demesne.healing_totem.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.mending_totem.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 16: {
      // Haste & Nourishment Totems
      int rows = this.font
          .method_1728(new class_2588("text.demesne.haste_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:haste_tablet"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("haste_totem_activation", (int) just, 14 + rows * 10 + 10 + 58 + 10);
      rows = this.font
          .method_1728(new class_2588("text.demesne.nourishment_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:nourishment_tablet"), (int) (just2 + 25.5),
          14 + rows * 10 + 10);
      this.renderRitual("nourishment_totem_activation", (int) just2, 14 + rows * 10 + 10 + 58 + 10);
      this.renderLines(new class_2588("text.demesne.haste_totem.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.nourishment_totem.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 17: {
      // Poison & Weakness Totems
      int rows = this.font
          .method_1728(new class_2588("text.demesne.poison_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:poison_tablet"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("poison_totem_activation", (int) just, 14 + rows * 10 + 10 + 58 + 10);
      rows = this.font
          .method_1728(new class_2588("text.demesne.weakness_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:weakness_tablet"), (int) (just2 + 25.5),
          14 + rows * 10 + 10);
      this.renderRitual("weakness_totem_activation", (int) just2, 14 + rows * 10 + 10 + 58 + 10);
      this.renderLines(new class_2588("text.demesne.poison_totem.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.weakness_totem.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 18: {
      // Slowness Totem
      int rows = this.font
          .method_1728(new class_2588("text.demesne.slowness_totem.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:slowness_tablet"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderRitual("slowness_totem_activation", (int) just, 14 + rows * 10 + 10 + 58 + 10);
      this.renderLines(new class_2588("text.demesne.slowness_totem.doc", new Object[0]).getString(), just, start);
      break;
    }
    case 19: {
      // Machines Intro
      this.renderLines(new class_2588("text.demesne.machines.doc", new Object[0]).getString(), just, start);
      this.renderIndex(just2, start, DemConstants.DOC_MACHINE_SUBTOPICS);
      break;
    }
    case 20: {
      // Grinding Hopper
      this.renderCraftingRecipe(new class_2960("demesne:grinding_hopper"), (int) (just2 + 25.5), 64);
      this.renderCraftingRecipe(new class_2960("demesne:iron_gear"), (int) (just2 + 25.5), 132);
      this.renderLines(new class_2588("text.demesne.grinding_hopper.doc", new Object[0]).getString(), just, start);
      break;
    }
    case 21: {
      // Forge & Oven
      int rows = this.font.method_1728(new class_2588("text.demesne.forge.doc", new Object[0]).getString(),
          146).size();
      // Same text-then-grid layout, without a ritual strip. The forge text is wrapped twice, once
      // to measure it and once to draw it.
      this.renderCraftingRecipe(new class_2960("demesne:forge"), (int) (just + 25.5), 14 + rows * 10 + 10);
      rows = this.font.method_1728(new class_2588("text.demesne.oven.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:oven"), (int) (just2 + 25.5), 14 + rows * 10 + 10);
      this.renderLines(new class_2588("text.demesne.forge.doc", new Object[0]).getString(), just, start);
      this.renderLines(new class_2588("text.demesne.oven.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 22: {
      // Lava Tank
      this.renderCraftingRecipe(new class_2960("demesne:lava_tank"), (int) (just2 + 25.5), 98);
      this.renderLines(new class_2588("text.demesne.lava_tank.doc", new Object[0]).getString(), just, start);
      break;
    }
    case 23: {
      // Alchemist Worktable
      this.renderCraftingRecipe(new class_2960("demesne:alchemist_worktable"), (int) (just2 + 25.5), 98);
      this.renderLines(new class_2588("text.demesne.worktable.doc", new Object[0]).getString(), just, start);
      break;
    }
    case 24: {
      // Reagents Intro
      this.renderLines(new class_2588("text.demesne.reagents.doc", new Object[0]).getString(), just, start);
      // An input-to-result row at y 117 in the right column, drawn with `renderMiscRecipe` because
      // this conversion has no recipe id to look up.
      this.renderMiscRecipe((int) just2, 117, new class_1799(DemItems.ORCHID_NECTAR),
          new class_1799(class_1802.field_17499),
          class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8967));

      break;
    }
    case 25: {
      // Amplifying and Prolonging
      int rows = this.font
          .method_1728(new class_2588("text.demesne.amplifying.doc", new Object[0]).getString(), 146).size();
      // Text is drawn after the recipe here, unlike page 14, but the positions depend only on the
      // row count, so the order does not move anything.
      this.renderCraftingRecipe(new class_2960("demesne:amplifying_reagent"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderLines(new class_2588("text.demesne.amplifying.doc", new Object[0]).getString(), just, start);
      rows = this.font.method_1728(new class_2588("text.demesne.prolonging.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:prolonging_reagent"), (int) (just2 + 25.5), 14 + rows * 10 + 10);
      this.renderLines(new class_2588("text.demesne.prolonging.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 26: {
      // Binding and Bursting
      int rows = this.font.method_1728(new class_2588("text.demesne.binding.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:binding_reagent"), (int) (just + 25.5), 14 + rows * 10 + 10);
      this.renderLines(new class_2588("text.demesne.binding.doc", new Object[0]).getString(), just, start);
      rows = this.font.method_1728(new class_2588("text.demesne.bursting.doc", new Object[0]).getString(), 146)
          .size();
      this.renderCraftingRecipe(new class_2960("demesne:bursting_reagent"), (int) (just2 + 25.5), 14 + rows * 10 + 10);
      this.renderLines(new class_2588("text.demesne.bursting.doc", new Object[0]).getString(), just2, start);
      break;
    }
    case 27: {
      // Weirding
      this.renderCraftingRecipe(new class_2960("demesne:floral_powder"), (int) (just2 + 25.5), 83);
      // The floral powder grid at y 83 plus 58 pixels, plus a 10-pixel gap, puts this misc row at
      // y 151.
      this.renderMiscRecipe((int) just2, 151, new class_1799(DemItems.WEIRDING_REAGENT),
          new class_1799(DemItems.FLORAL_POWDER),
          class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8967));
      this.renderLines(new class_2588("text.demesne.weirding.doc", new Object[0]).getString(), just, start);
      break;
    }
    }
  }

  /**
   * Draws a 3-by-3 crafting grid with its result. The frame is always drawn; the items appear only
   * if the recipe manager knows the id.
   */
  private void renderCraftingRecipe(class_2960 id, int x, int y) {
    this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
    this.blit(x, y, 346, 26, 95, 58, 512, 256);

    class_1863 manager = this.minecraft.field_1687.method_8433();
    // The lookup result is cast without a check. If the id names a recipe of another type, reading
    // it as a crafting recipe fails with a `ClassCastException`.
    Optional<class_3955> optional = (Optional<class_3955>) manager.method_8130(id);
    class_1799[] stacks = new class_1799[0];
    if (optional.isPresent()) {
      class_2371<class_1856> list = optional.get().method_8117();
      class_1799 result = optional.get().method_8110();
      // Item lighting is turned on only around the item draws and switched off afterwards, so the
      // text drawn later on the page is not lit.
      class_308.method_1453();
      GlStateManager.enableLighting();
      for (int i = 0; i < list.size(); i++) {
        // 19 px per row
        int column = i % 3;
        int row = i / 3;
        // Each ingredient shows the first of its matching stacks. An ingredient with no matches
        // becomes the empty stack, and its slot is left blank.
        class_1799 stack = list.get(i).method_8105().length > 0 ? list.get(i).method_8105()[0]
            : class_1799.field_8037;
        if (!stack.method_7960()) {
          this.minecraft.method_1480().method_4023(stack, x + 2 + column * 19, y + 2 + row * 19);
        }
      }
      // The result is placed to the right of the grid, level with the middle row.
      this.minecraft.method_1480().method_4023(result, x + 77, y + 21);
      GlStateManager.disableLighting();
    }
  }

  /**
   * Draws one slot per ingredient of the named ritual in a single centred row, with each stack
   * inside its slot.
   */
  private void renderRitual(String name, int x, int y) {
    Ritual ritual = Rituals.getRitualFromName(name);
    // A ritual disabled by TOTEM_BLACK_LIST is not in the list: no strip is drawn for it.
    if (ritual == null) {
      return;
    }
    int items = ritual.getIngredients().size();
    // centre, 19px width per item
    final int width = 146;
    // Every cell is 19 pixels wide except the last, which is 20 pixels so that it closes the
    // border; that gives n × 19 + 1 in total. With 4 ingredients, the offset is (146 − 77) / 2 =
    // 34. With 8 or more ingredients the offset goes negative, and the row begins left of x.
    int xOffset = (width - (items * 19 + 1)) / 2;
    // start at x, element width 19, 146 px wide
    for (int i = 0; i < items; i++) {
      // The book sheet is bound again on every pass because the item drawn in the previous pass
      // can leave another texture bound.
      this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
      if (i == items - 1) {
        this.blit(x + xOffset + i * 19, y, 346, 26, 20, 20, 512, 256);
      } else {
        this.blit(x + xOffset + i * 19, y, 346, 26, 19, 20, 512, 256);
      }

      class_1799 stack = ritual.getIngredients().get(i);
      if (!stack.method_7960()) {
        class_308.method_1453();
        GlStateManager.enableLighting();
        this.minecraft.method_1480().method_4023(stack, x + xOffset + 2 + i * 19, y + 2);
        GlStateManager.disableLighting();
      }
    }
  }

  private void renderCraftingRitual(String name, int x, int y) {
    // Looks up the ritual twice, once for the type test and once for the cast. Any other ritual
    // type, or an unknown name, draws nothing.
    if (Rituals.getRitualFromName(name) instanceof RecipeRitual) {
      RecipeRitual ritual = (RecipeRitual) Rituals.getRitualFromName(name);
      int items = ritual.getIngredients().size();
      // centre, 19px width per item + 52 extra for result
      final int width = 146;
      // With 3 ingredients the offset is (146 − 109) / 2 = 18, so the cells start at x + 18, 37
      // and 56. The arrow is at x + 79, and the result cell is at x + 88, with its item at x + 90.
      int xOffset = (width - (items * 19 + 52)) / 2;
      // start at x, element width 19, 146 px wide
      for (int i = 0; i < items; i++) {
        this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
        if (i < items - 1) {
          this.blit(x + xOffset + i * 19, y, 346, 26, 19, 20, 512, 256);
        } else {
          // The last pass also draws the arrow and the result cell. With zero ingredients the loop
          // never runs, so no result is shown.
          this.blit(x + xOffset + i * 19, y, 346, 26, 20, 20, 512, 256);
          this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
          // The arrow is 6 pixels tall and drawn 7 pixels down, which centres it vertically on the
          // 20-pixel cells.
          this.blit(x + xOffset + i * 19 + 23, y + 7, 406, 10, 6, 6, 512, 256);
          this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
          this.blit(x + xOffset + i * 19 + 32, y, 346, 26, 20, 20, 512, 256);
          class_1799 stack = ritual.getResult();
          if (!stack.method_7960()) {
            class_308.method_1453();
            GlStateManager.enableLighting();
            this.minecraft.method_1480().method_4023(stack, x + xOffset + i * 19 + 34, y + 2);
            GlStateManager.disableLighting();
          }
        }
        class_1799 stack = ritual.getIngredients().get(i);
        if (!stack.method_7960()) {
          class_308.method_1453();
          GlStateManager.enableLighting();
          this.minecraft.method_1480().method_4023(stack, x + xOffset + 2 + i * 19, y + 2);
          GlStateManager.disableLighting();
        }
      }
    }
  }

  /**
   * Uses the same row layout as `renderCraftingRitual`, but takes its inputs and result directly
   * instead of from a ritual.
   */
  private void renderMiscRecipe(int x, int y, class_1799 result, class_1799... inputs) {
    int items = inputs.length;
    // centre, 19px width per item + 52 extra for result
    final int width = 146;
    // With the two inputs used on pages 24 and 27, the offset is (146 − 90) / 2 = 28. The inputs
    // sit at x + 28 and x + 47, and the result cell is at x + 79.
    int xOffset = (width - (items * 19 + 52)) / 2;
    // start at x, element width 19, 146 px wide
    for (int i = 0; i < items; i++) {
      this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
      if (i < items - 1) {
        this.blit(x + xOffset + i * 19, y, 346, 26, 19, 20, 512, 256);
      } else {
        this.blit(x + xOffset + i * 19, y, 346, 26, 20, 20, 512, 256);
        this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
        this.blit(x + xOffset + i * 19 + 23, y + 7, 406, 10, 6, 6, 512, 256);
        this.minecraft.method_1531().method_4618(BOOK_TEXTURE);
        this.blit(x + xOffset + i * 19 + 32, y, 346, 26, 20, 20, 512, 256);
        // Empty stacks leave their cell blank, the same as for inputs; zero inputs draw nothing at
        // all, not even the result.
        if (!result.method_7960()) {
          class_308.method_1453();
          GlStateManager.enableLighting();
          this.minecraft.method_1480().method_4023(result, x + xOffset + i * 19 + 34, y + 2);
          GlStateManager.disableLighting();
        }
      }
      class_1799 stack = inputs[i];
      if (!stack.method_7960()) {
        class_308.method_1453();
        GlStateManager.enableLighting();
        this.minecraft.method_1480().method_4023(stack, x + xOffset + 2 + i * 19, y + 2);
        GlStateManager.disableLighting();
      }
    }
  }
}

/*
 * Holds one question item: its type, title, a nested Question with audio, sentence and image URLs,
 * the answer, score, book id, sort value and a list of OptionEntity choices. Each option can carry
 * an ItemSpell pair and a mutable isSelected flag, so selection state lives on the option objects
 * themselves. All scalar values are kept as strings, so numeric use of score or sort needs parsing
 * first.
 */
package com.calvedex.bambooreading.entity;

import java.util.List;

public class DatiEntity {

    private String id;
    private String type;
    private String title;
    /**
     * A nested object rather than a string; it stays null unless set.
     */
    private Question question;
    private String answer;
    private String score;
    private String book_id;
    private String sort;
    /**
     * The field is named option but holds a list, while each element has its own string field also
     * named option, so the two are easy to confuse.
     */
    private List<OptionEntity> option;

    public String getAnswer() {
        return answer;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getId() {
        return id;
    }

    public List<OptionEntity> getOption() {
        return option;
    }

    public Question getQuestion() {
        return question;
    }

    public String getScore() {
        return score;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOption(List<OptionEntity> option) {
        this.option = option;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Groups the prompt material: an audio_url, a sentence and an img_url, each a plain string
     * with no defaulting, so absent parts stay null.
     */
    public static class Question {

        private String audio_url;
        private String sentence;
        private String img_url;

        public String getAudio_url() {
            return audio_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getSentence() {
            return sentence;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setSentence(String sentence) {
            this.sentence = sentence;
        }
    }

    /**
     * One selectable choice; besides its option text and img_url it carries test, book_test_id, an
     * optional ItemSpell and a selection flag.
     */
    public static class OptionEntity {

        private String option;
        private String img_url;
        private String test;
        private String book_test_id;
        /**
         * A nested pair of spellValue and option strings; it is null when the choice has none.
         */
        private ItemSpell itemSpell;
        /**
         * Defaults to false and changes only through setSelected, so choices start unselected
         * until marked.
         */
        private boolean isSelected;

        public String getBook_test_id() {
            return book_test_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public ItemSpell getItemSpell() {
            return itemSpell;
        }

        public String getOption() {
            return option;
        }

        public String getTest() {
            return test;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBook_test_id(String book_test_id) {
            this.book_test_id = book_test_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setItemSpell(ItemSpell itemSpell) {
            this.itemSpell = itemSpell;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTest(String test) {
            this.test = test;
        }

        /**
         * Two independent strings, spellValue and option, with no link enforced to the enclosing
         * OptionEntity's own option field.
         */
        public static class ItemSpell {
            private String spellValue;
            private String option;

            public String getOption() {
                return option;
            }

            public String getSpellValue() {
                return spellValue;
            }

            public void setOption(String option) {
                this.option = option;
            }

            public void setSpellValue(String spellValue) {
                this.spellValue = spellValue;
            }
        }
    }
}
